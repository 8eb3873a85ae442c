package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A sale's row in the history list ([LazyListItemsBuilder] 0, kind 0 the only one called), under
 * the column headers ([ReceiptSectionContent] 5): date and time, transaction, lines, total, status,
 * and "DETALLE", which opens the sale with what is left to return ([SaleRefundCalculator]) (guess:
 * the first commit's body is missing; the cells follow the headers, the labels are guesses).
 */
class VariantItemsBlock(private val sales: List<*>, private val state: RetailUiState, private val viewModel: RegisterViewModel, private val kind: Int) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val sale = sales[(index as Number).toInt()] as SaleSummary
        (composer as ActionSink).compose {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                val status = if (sale.adjusted) "CON DEVOLUCIÓN" else "COMPLETADA"
                for (cell in listOf(sale.occurredAt.toString().take(16).replace('T', ' '), sale.transactionId, sale.lineCount.toString(), formatClp(sale.grossMinor), status)) {
                    Text(cell, Modifier.weight(1f), color = Color(ColorInk.toULong()), fontSize = 12.sp)
                }
                OutlinedButton(
                    onClick = { viewModel.launch(SaleRefundCalculator(null, viewModel, sale.transactionId)) },
                    modifier = Modifier.weight(1f),
                    enabled = !state.busy,
                    shape = RoundedCornerShape(2.dp),
                ) { Text("DETALLE") }
            }
        }
        return Unit
    }
}

/**
 * A row of a register list ([LazyListItemsBuilder]): kind 1 a held sale ([LambdaSlot] 0), else a
 * cart line ([SalesReceiptContent]).
 */
class ItemBlockFactory(private val items: List<*>, private val viewModel: RegisterViewModel, private val kind: Int) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val item = items[(index as Number).toInt()]
        val row = if (kind == 1) LambdaSlot(0, viewModel, item as HeldSale) else SalesReceiptContent(item as CartLine, viewModel)
        ComposableContent.run(row, null, (composer as ActionSink).real)
        return Unit
    }
}
