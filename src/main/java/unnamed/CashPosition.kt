package unnamed

/**
 * The cash a session should hold: its float, cash sales net of cash refunds, and paid-in and paid-
 * out movements.
 */
data class CashPosition(
    @JvmField val sessionId: String,
    @JvmField val openingFloatMinor: Long,
    @JvmField val cashSalesMinor: Long,
    @JvmField val paidInMinor: Long,
    @JvmField val paidOutMinor: Long,
) {
    fun expectedMinor(): Long =
        Math.subtractExact(Math.addExact(Math.addExact(openingFloatMinor, cashSalesMinor), paidInMinor), paidOutMinor)
}
