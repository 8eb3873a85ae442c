package unnamed

/**
 * The cart line stepper's tiles ([SalesReceiptContent]): kind 0 takes one unit off the line, kind 1
 * adds one ([RegisterViewModel.adjustQuantity]).
 */
class SalesReceiptAction(private val kind: Int, private val line: CartLine, private val viewModel: RegisterViewModel) : b60 {
    override fun a(): Any {
        viewModel.adjustQuantity(if (kind == 0) -1 else 1, line.lineId)
        return Unit
    }
}
