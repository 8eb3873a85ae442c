package unnamed

/**
 * Net, tax and gross amounts in minor units, compared as one.
 */
data class MinorTotals(
    @JvmField val netMinor: Long,
    @JvmField val taxMinor: Long,
    @JvmField val grossMinor: Long,
)
