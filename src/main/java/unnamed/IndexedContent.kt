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
 * A customer search result's card body (kind 19): the name over the tax id, the email and the
 * segment the record has (guess: R8 left no body; the card shows what the sheet's new-client form
 * asks for).
 */
class IndexedContent(private val kind: Int, private val customer: CustomerRecord) : q60 {
    override fun d(first: Any?, second: Any?): Any {
        (first as ActionSink).compose {
            Column(Modifier.padding(12.dp)) {
                Text(customer.displayName, color = Color(ColorInk.toULong()), fontSize = 13.sp, fontWeight = FontWeight.Bold)
                val details = listOfNotNull(customer.taxId, customer.email, customer.segmentId)
                if (details.isNotEmpty()) Text(details.joinToString(" · "), color = Color(ColorSage.toULong()), fontSize = 12.sp)
            }
        }
        return Unit
    }
}
