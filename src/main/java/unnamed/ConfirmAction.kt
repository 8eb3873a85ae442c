package unnamed

/**
 * A held sale's "RECUPERAR" button ([LambdaSlot] 0): kind 0 brings the held sale back into the
 * cart ([RegisterViewModel.resumeHeldSale]).
 */
class ConfirmAction(private val kind: Int, private val viewModel: RegisterViewModel, private val heldSale: HeldSale) : b60 {
    override fun a(): Any {
        viewModel.launch { viewModel.resumeHeldSale(heldSale) }
        return Unit
    }
}
