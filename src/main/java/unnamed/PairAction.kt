package unnamed

/**
 * Kind 14, the opening-mode chips' action: the electronic mode, which needs no cash fund. Kind 22,
 * the customer sheet's "RETIRAR DE LA VENTA": the customer leaves the sale ([LinkCustomerToSale]
 * with none) and the sheet is told, as a selection tells it.
 */
class PairAction(private val kind: Int, private val first: Any, private val second: Any) : NoArgFunction, Callable {
    override fun invoke(): Any {
        if (kind == 22) {
            val viewModel = first as RegisterViewModel
            viewModel.launch { LinkCustomerToSale(viewModel, null)() }
            (second as Callable).invoke()
            return Unit
        }
        val electronic = first as StateHolder
        val fund = second as StateHolder
        electronic.value = true
        fund.value = ""
        return Unit
    }
}
