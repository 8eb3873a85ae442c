package unnamed

/**
 * "REGISTRAR TARJETA APROBADA" (kind 1, [confirmCardSale]) and "REGISTRAR <medio>" (kind 2,
 * [confirmOtherSale]): the sale paid outside the register, with the reference typed.
 */
class ReferenceAction(private val viewModel: RegisterViewModel, private val reference: MutableValue, private val kind: Int) : b60 {
    override fun a(): Any {
        val typed = reference.value as String
        viewModel.launch { if (kind == 1) viewModel.confirmCardSale(typed) else viewModel.confirmOtherSale(typed) }
        return Unit
    }
}
