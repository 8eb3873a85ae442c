package unnamed

/**
 * The activation button's action: activates the terminal with the claim code and the admin PIN
 * typed ([ClaimLoader]); in demo mode there is no code to claim, so none is sent.
 */
class SubmitActivationLambda(
    private val demo: Boolean,
    private val viewModel: RegisterViewModel,
    private val pin: pt0,
    private val code: pt0,
) : b60 {
    override fun a(): Any {
        val claimCode = if (demo) "" else code.value as String
        val adminPin = pin.value as String
        viewModel.launch { ClaimLoader(viewModel, claimCode, adminPin).load() }
        return Unit
    }
}
