package unnamed

import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight

/**
 * The ticket button's label (kind 5): the sale's document type and its customer, if any (guess).
 */
class StateContent(private val state: RetailUiState, private val kind: Int) : r60 {
    override fun c(first: Any?, second: Any?, third: Any?): Any {
        val customer = state.selectedCustomer?.displayName ?: "SIN CLIENTE"
        (second as ActionSink).compose {
            Text(state.selectedFiscalDocumentType.name + " · " + customer, fontWeight = FontWeight.SemiBold)
        }
        return Unit
    }
}
