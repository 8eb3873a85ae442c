package unnamed

/**
 * Sales and refunds of one tender type in a session.
 */
data class TenderSummary(
    @JvmField val type: TenderType,
    @JvmField val salesMinor: Long,
    @JvmField val refundsMinor: Long,
    @JvmField val transactionCount: Int,
) {
    fun net(): Long = Math.subtractExact(salesMinor, refundsMinor)
}
