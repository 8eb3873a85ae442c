package unnamed

/**
 * The expected and declared amounts of one tender at closure.
 */
data class TenderVariance(
    @JvmField val type: TenderType,
    @JvmField val expectedMinor: Long,
    @JvmField val declaredMinor: Long,
)
