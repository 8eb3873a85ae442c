package unnamed

import kotlinx.coroutines.flow.update

/**
 * The inventory form's "CONSULTAR" (guess: kind 3; its body is not in the tree): the SKU typed is
 * looked up with its stock, and its latest movements are listed ([PosActionCoroutine] 1).
 */
class SearchAction(private val viewModel: RegisterViewModel, private val code: MutableValue, private val kind: Int) : Action0 {
    override fun run(): Any {
        val sku = (code.value as String).trim()
        viewModel.launch {
            val stock = viewModel.registerStore.searchCatalogWithStock(sku)
            viewModel.state.update { it.copy(catalogStock = stock) }
            PosActionCoroutine(viewModel, sku, 1).run()
        }
        return Unit
    }
}

/** The inventory form's movement type chips (guess: kind 16): the chip's type becomes the selected one. */
class SelectOptionAction(private val kind: Int, private val type: MovementType, private val selected: MutableValue) : Action0 {
    override fun run(): Any {
        selected.value = type
        return Unit
    }
}

/** A text field's fixed label (the inventory form's supervisor code, guess). */
class FieldLabel(private val text: String) : q60 {
    override fun d(first: Any?, second: Any?): Any {
        uy1.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, first, 0, 0, 262142)
        return Unit
    }
}

/**
 * A recent inventory movement's row (guess: kind 15): type, SKU and change, then the balance,
 * reference and reason.
 */
class MovementRowContent(private val kind: Int, private val movement: InventoryMovement) : q60 {
    override fun d(first: Any?, second: Any?): Any {
        val change = (if (movement.delta > 0) "+" else "") + movement.delta
        uy1.b(movement.type.name() + " · " + movement.sku + " · " + change + " · saldo " + movement.balanceAfter + " · " + movement.referenceId + " · " + movement.reasonCode,
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, first, 0, 0, 262142)
        return Unit
    }
}
