package unnamed

/**
 * How many notes or coins of one denomination were counted.
 */
data class CashCount(
    @JvmField val quantity: Int,
    @JvmField val denominationMinor: Long,
)
