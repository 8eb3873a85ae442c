/*
 * Renders one row of the sale detail's list of sale lines, called with the row's index. The index
 * picks the SaleLine, and its lineId keys both the state's returnable counts and the shared counts
 * map. The row's − button writes into that map directly, and its + button does so through
 * ItemCountUpdater.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A sale line in the sale detail's list (kind 1, the only one called): its description and SKU,
 * what was sold and what is left to return, and the count to return, taken down and up (−/+, the
 * up one [ItemCountUpdater]) within what is left (guess: the first commit's body is missing).
 */
class ItemContent(private val lines: List<*>, private val state: RetailUiState, private val counts: MutableState, private val kind: Int) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val line = lines[(index as Number).toInt()] as SaleLine
        // A line missing from returnableByLineId counts as 0 left, which keeps the + button
        // disabled.
        val left = state.returnableByLineId[line.lineId]?.toInt() ?: 0
        // Chosen counts share one map keyed by line id; an absent line reads as 0, so its − button
        // starts disabled.
        val count = ((counts.value as Map<*, *>)[line.lineId] as Number?)?.toInt() ?: 0
        (composer as ActionSink).compose {
            Surface(Modifier.fillMaxWidth().padding(vertical = 3.dp), color = Color(0xFFFAFBFC), shape = RoundedCornerShape(2.dp)) {
                Row(Modifier.padding(10.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    Column(Modifier.weight(1f)) {
                        Text(line.description, color = Color(ColorInk.toULong()), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                        Text(line.sku + " · " + line.quantity + " × " + formatClp(line.unitPriceMinor), color = Color(ColorSage.toULong()), fontSize = 12.sp)
                        Text("DISPONIBLE PARA DEVOLVER $left", color = Color(ColorSage.toULong()), fontSize = 12.sp)
                    }
                    // Puts a new map with this line's count lowered by one and floored at 0, so
                    // count 2 gives 1. The count is read once per composition, so two presses
                    // before the row is composed again both write the same value.
                    OutlinedButton(onClick = { counts.value = (counts.value as Map<*, *>) + (line.lineId to (count - 1).coerceAtLeast(0)) }, enabled = count > 0, shape = RoundedCornerShape(2.dp)) { Text("−") }
                    Text(count.toString(), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    // Enabled only while the count is below left; with left 3, it can be pressed
                    // at counts 0, 1 and 2.
                    OutlinedButton(onClick = { ItemCountUpdater(left, counts as pt0, line).a() }, enabled = count < left, shape = RoundedCornerShape(2.dp)) { Text("+") }
                }
            }
        }
        return Unit
    }
}
