package unnamed

/**
 * The cloud's answer to a pushed cash session closure.
 */
data class CashClosureReceipt(
    @JvmField val eventId: String,
    @JvmField val state: AdjustmentState,
)
