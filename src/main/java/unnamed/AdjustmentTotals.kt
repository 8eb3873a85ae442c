package unnamed

/**
 * The totals of an adjustment: net, tax, gross and the refund due.
 */
data class AdjustmentTotals(
    @JvmField val netMinor: Long,
    @JvmField val taxMinor: Long,
    @JvmField val grossMinor: Long,
    @JvmField val refundDueMinor: Long,
)
