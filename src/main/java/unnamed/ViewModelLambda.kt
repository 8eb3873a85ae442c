package unnamed

/**
 * The sale detail's void (kind 17): the whole sale, paid in cash, reversed by the supervisor
 * ([SaleReversal]).
 */
class ViewModelLambda(private val kind: Int, private val viewModel: RegisterViewModel, private val sale: SaleRecord) : NoArgFunction {
    override fun invoke(): Any {
        viewModel.launch { SaleReversal(viewModel, sale.transactionId).run() }
        return Unit
    }
}
