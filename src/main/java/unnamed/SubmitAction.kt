package unnamed

/**
 * The session screens' submit: kind 0 opens the register with the initial fund typed (none in the
 * electronic mode), kind 1 signs the chosen operator in with the PIN typed ([BarcodeLookup]).
 * `choice` is the electronic-mode flag for kind 0 and the chosen operator's id for kind 1.
 */
class SubmitAction(
    private val viewModel: RegisterViewModel,
    private val choice: StateHolder,
    private val input: StateHolder,
    private val kind: Int,
) : NoArgFunction {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val fund = if (choice.value as Boolean) 0L else OpeningFund.amountOf(input.value as String) ?: 0L
                viewModel.launch { viewModel.openRegister(fund) }
            }
            else -> {
                val operatorId = choice.value as String
                val pin = input.value as String
                viewModel.launch { BarcodeLookup(viewModel, operatorId, pin).run() }
            }
        }
        return Unit
    }
}
