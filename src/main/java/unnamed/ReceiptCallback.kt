package unnamed

/**
 * The receipt screen's two buttons ([ReceiptActions]; the first commit named it RegisterCallback,
 * which is the DAO's callback): kind 4 starts the next sale, kind 5 goes back home (guess).
 */
class ReceiptCallback(private val viewModel: RegisterViewModel, private val kind: Int) : b60 {
    override fun a(): Any {
        if (kind == 4) viewModel.clearCart() else viewModel.setMode(SaleTab.HOME)
        return Unit
    }
}
