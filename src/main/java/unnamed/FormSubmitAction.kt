package unnamed

/**
 * "GUARDAR E IDENTIFICAR" of the new customer form ([CardFormContent] 0): the profile is kept and
 * linked to the sale ([saveCustomer]), then onSubmit runs (guess: which state is the consent, the
 * tax id and the segment; the name and the email are the ones the button checks).
 */
class FormSubmitAction(
    private val viewModel: RegisterViewModel,
    private val onSubmit: b60,
    private val name: MutableValue,
    private val consent: MutableValue,
    private val email: MutableValue,
    private val taxId: MutableValue,
    private val segment: MutableValue,
) : b60 {
    override fun a(): Any {
        saveCustomer(viewModel, name.value as String, taxId.value as String, email.value as String, segment.value as String, consent.value == true)
        onSubmit.invoke()
        return Unit
    }
}
