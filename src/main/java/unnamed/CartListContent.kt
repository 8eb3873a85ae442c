package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The cart ticket's list (kind 2): one row per cart line, with its code, description, quantity and
 * total, and a −/+ stepper ([RegisterViewModel.adjustQuantity]) for lines sold by the unit.
 */
class CartListContent(private val state: RetailUiState, private val viewModel: RegisterViewModel, private val kind: Int) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(state.cart, key = { it.lineId }) { line ->
            Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(line.item.sku, fontSize = 11.sp)
                    Text(line.label ?: line.item.description, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                }
                if (line.isMeasured()) {
                    Text("${line.quantityMilli / 1000.0}", fontSize = 13.sp)
                } else {
                    TextButton(onClick = { viewModel.adjustQuantity(-1, line.lineId) }) { Text("−") }
                    Text("${line.quantity}", fontSize = 13.sp)
                    TextButton(onClick = { viewModel.adjustQuantity(1, line.lineId) }) { Text("+") }
                }
                Text(formatClp(line.total()), fontSize = 13.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(start = 8.dp))
            }
        }
    }
}
