package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The sale detail's first item (kind 5, the only one called): the selected sale's state, its
 * capture, payment, fiscal document and sync, and the last error if any (guess: the labels).
 */
class TransactionStateHeader(private val kind: Int, private val transaction: TransactionState) : ThreeArgFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        (composer as ActionSink).compose {
            Column {
                Text("TRANSACCIÓN " + transaction.transactionId, color = Color(ColorInk.toULong()), fontSize = 14.sp, fontWeight = FontWeight.Bold)
                Text(
                    "CAPTURA ${transaction.capture} · PAGO ${transaction.payment} · FISCAL ${transaction.fiscal} · SYNC ${transaction.sync}",
                    color = Color(ColorSage.toULong()), fontSize = 12.sp,
                )
                transaction.lastError?.let { Text(it, color = Color(ColorSnow.toULong()), fontSize = 12.sp) }
            }
        }
        return Unit
    }
}

/**
 * The sale detail's block after the lines (kind 0, the only one called): the amount the selected
 * lines return (guess: label and meaning, from the refund distribution under it).
 */
class HeaderBlock(private val kind: Int, private val amount: Long) : ThreeArgFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        (composer as ActionSink).compose {
            Text("TOTAL A DEVOLVER " + formatClp(amount), color = Color(ColorInk.toULong()), fontSize = 15.sp, fontWeight = FontWeight.Bold)
        }
        return Unit
    }
}
