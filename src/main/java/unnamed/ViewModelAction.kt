package unnamed

/**
 * The cart ticket's view-model actions: kind 6 holds the sale ([PosActionCoroutine]), kind 7
 * charges it (guess: the total in cash, [RegisterViewModel.completeCashSale]).
 */
class ViewModelAction(private val viewModel: RegisterViewModel, private val kind: Int) : Callback {
    override fun invoke(): Any {
        when (kind) {
            6 -> viewModel.launch { PosActionCoroutine(viewModel).run() }
            else -> viewModel.launch { viewModel.completeCashSale(viewModel.stateHolder.value.netTotal()) }
        }
        return Unit
    }
}
