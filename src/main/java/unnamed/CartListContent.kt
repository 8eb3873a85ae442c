package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer

/**
 * The cart ticket's list (kind 2): one row per cart line ([SalesReceiptContent]: its code,
 * description, modifiers, price, total and, for lines sold by the unit, the −/+ stepper).
 */
class CartListContent(private val state: RetailUiState, private val viewModel: RegisterViewModel, private val kind: Int) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(state.cart, key = { it.lineId }) { line ->
            ComposableContent.run(SalesReceiptContent(line, viewModel), null, currentComposer)
        }
    }
}
