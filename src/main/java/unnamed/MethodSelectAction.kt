package unnamed

/** A payment method chip: it selects CASH, CARD, OTHER or SPLIT (kinds 0 to 3) as the panel's method. */
class MethodSelectAction(private val state: RetailUiState, private val selected: MutableValue, private val kind: Int) : b60 {
    override fun a(): Any {
        selected.value = when (kind) {
            0 -> "CASH"
            1 -> "CARD"
            2 -> "OTHER"
            else -> "SPLIT"
        }
        return Unit
    }
}
