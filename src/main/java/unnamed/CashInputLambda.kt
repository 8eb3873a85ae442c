package unnamed

/**
 * Two payment panel actions under one name: the gift cards' remainder chip "EFECTIVO" selects cash
 * for the balance and, while less cash is typed, fills in the balance (guess); "CONFIRMAR PAGO
 * DIVIDIDO" completes the sale on the card's approved part and the cash ([confirmSplitSale]).
 */
class CashInputLambda private constructor(
    private val first: Long,
    private val second: Long,
    private val viewModel: RegisterViewModel?,
    private val method: MutableValue?,
    private val text: MutableValue,
) : b60 {
    constructor(paid: Long, balance: Long, method: MutableValue, cashReceived: MutableValue) : this(paid, balance, null, method, cashReceived)

    constructor(viewModel: RegisterViewModel, cardAmount: Long, cashReceived: Long, reference: MutableValue) :
        this(cardAmount, cashReceived, viewModel, null, reference)

    override fun a(): Any {
        val vm = viewModel
        if (vm == null) {
            checkNotNull(method).value = "CASH"
            if (first < second) text.value = second.toString()
        } else {
            val reference = text.value as String
            vm.launch { vm.confirmSplitSale(first, second, reference) }
        }
        return Unit
    }
}

/**
 * A sale split between the external card terminal (the approved amount and its reference) and
 * cash, as [RegisterViewModel.completeCashSale] completes a cash sale (guess: no member of the
 * tree does it; the service takes both tenders and gives the cash's change).
 */
suspend fun RegisterViewModel.confirmSplitSale(cardAmount: Long, cashReceived: Long, reference: String) {
    val s = refreshCustomer(stateHolder.value)
    check(s.splitCardCashEnabled) { "split_disabled" }
    completeSale(s, listOf(TenderInput(TenderType.CARD, cardAmount, reference.trim()), TenderInput(TenderType.CASH, cashReceived, null)))
}
