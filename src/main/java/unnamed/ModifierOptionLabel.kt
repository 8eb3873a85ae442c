/*
 * Composes a modifier option chip's text through the ActionSink given as the first argument, in
 * bold while the option is selected.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A modifier option chip's label: the option and its price, bold while selected. */
class ModifierOptionLabel(private val selected: Boolean, private val option: ModifierOption) : q60 {
    override fun d(first: Any?, second: Any?): Any {
        // A zero delta adds nothing, so a free option shows only its label; any other delta
        // appends " +" and formatClp's text.
        val price = if (option.priceDeltaMinor != 0L) " +" + formatClp(option.priceDeltaMinor) else ""
        (first as ActionSink).compose {
            Text(
                option.label + price,
                fontSize = 12.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
            )
        }
        return Unit
    }
}
