/*
 * Draws one padded column of text inside the composer it is handed: either a monospace receipt
 * body, or a payment's transaction id, its status with the formatted amount, and any failure
 * reason.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The cards of the finished sale and the terminal's findings: kind 0 shows a receipt's text
 * ([PrintJob]), kind 1 an unresolved payment ([PaymentAttempt]).
 */
class CardContentLambda(private val kind: Int, private val value: Any?) : q60 {
    override fun d(first: Any?, second: Any?): Any {
        (first as ActionSink).compose {
            Column(Modifier.padding(14.dp)) {
                // Any kind other than 0 takes the payment branch, so the value must then be a
                // PaymentAttempt or the cast throws.
                if (kind == 0) {
                    Text((value as PrintJob).text, fontFamily = FontFamily.Monospace, fontSize = 12.sp)
                } else {
                    val attempt = value as PaymentAttempt
                    Text(attempt.transactionId, fontWeight = FontWeight.Bold, fontSize = 13.sp)
                    // Status name and amount share one line, joined by a middle dot.
                    Text(attempt.status.name + " · " + formatClp(attempt.amountMinor), fontSize = 12.sp)
                    // The failure line is drawn only when a reason is present.
                    attempt.failureReason?.let { Text(it, fontSize = 12.sp) }
                }
            }
        }
        return Unit
    }
}
