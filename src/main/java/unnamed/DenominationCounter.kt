package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A denomination's card of the close-register count (guess: kind 1; its body is not in the tree):
 * the note or coin and how many were counted, kept by denomination in the counts' map.
 */
class DenominationCounter(private val denomination: Long, private val counts: MutableValue, private val kind: Int) : q60 {
    override fun d(first: Any?, second: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        val map = counts.value as Map<Long, String>
        val composer = first as ActionSink
        composer.compose {
            Column(Modifier.padding(10.dp)) {
                Text(formatClp(denomination), color = Color(ColorInk.toULong()), fontSize = 13.sp, fontWeight = FontWeight.Bold)
                SearchField(map[denomination] ?: "", { text: Any? ->
                    counts.value = map + (denomination to (text as String).filter(Char::isDigit).take(6))
                }, "Cantidad " + formatClp(denomination), composer, 0)
            }
        }
        return Unit
    }
}

/**
 * The expected cash card of the close register (guess: kind 1): what the drawer should hold, its
 * float, cash sales and movements.
 */
class ExpectedCashContent(private val kind: Int, private val amount: Long) : q60 {
    override fun d(first: Any?, second: Any?): Any {
        (first as ActionSink).compose {
            Column(Modifier.padding(14.dp)) {
                Text("EFECTIVO ESPERADO EN CAJA", color = Color(ColorWhite.toULong()), fontSize = 12.sp, fontWeight = FontWeight.Bold)
                Text(formatClp(amount), color = Color(ColorWhite.toULong()), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            }
        }
        return Unit
    }
}
