package unnamed

/**
 * The totals of a sale: net, tax, gross, paid and change.
 */
data class SaleSession(
    @JvmField val netMinor: Long,
    @JvmField val taxMinor: Long,
    @JvmField val grossMinor: Long,
    @JvmField val paidMinor: Long,
    @JvmField val changeMinor: Long,
)
