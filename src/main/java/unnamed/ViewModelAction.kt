package unnamed

/**
 * The cart ticket's view-model actions: kind 6 holds the sale ([PosActionCoroutine]), kind 7
 * ("PROCESAR COBRO") opens the payment panel (guess: the action holds only the view model, so the
 * panel is a screen of its own, [SaleTab.PAYMENT]); kind 12, the
 * customer sheet's search, looks the query up among the customers ([PosActionCoroutine] 2).
 */
class ViewModelAction @JvmOverloads constructor(private val viewModel: RegisterViewModel, private val kind: Int, private val query: MutableValue? = null) : Callback, Callable {
    constructor(viewModel: RegisterViewModel, query: MutableValue, kind: Int) : this(viewModel, kind, query)

    override fun invoke(): Any {
        when (kind) {
            6 -> viewModel.launch { PosActionCoroutine(viewModel).run() }
            12 -> viewModel.launch { PosActionCoroutine(viewModel, (query!!.value as String).trim(), 2).run() }
            else -> viewModel.setMode(SaleTab.PAYMENT)
        }
        return Unit
    }
}
