package unnamed

/**
 * The cash branch's actions: a quick amount button writes its amount into "Efectivo recibido"
 * (kind 0); "CONFIRMAR PAGO EN EFECTIVO" completes the sale with the cash received
 * ([RegisterViewModel.completeCashSale]).
 */
class AddQuantityAction private constructor(
    private val amount: Long,
    private val cashInput: MutableValue?,
    private val viewModel: RegisterViewModel?,
    private val kind: Int,
) : b60 {
    constructor(amount: Long, cashInput: MutableValue, kind: Int) : this(amount, cashInput, null, kind)

    constructor(viewModel: RegisterViewModel, cashReceived: Long) : this(cashReceived, null, viewModel, 1)

    override fun a(): Any {
        if (kind == 0) {
            checkNotNull(cashInput).value = amount.toString()
        } else {
            val vm = checkNotNull(viewModel)
            vm.launch { vm.completeCashSale(amount) }
        }
        return Unit
    }
}
