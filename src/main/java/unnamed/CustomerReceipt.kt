package unnamed

/**
 * The cloud's answer to a pushed customer change.
 */
data class CustomerReceipt(
    @JvmField val eventId: String,
    @JvmField val state: AdjustmentState,
)
