package unnamed

/**
 * A session's shift (X) report: its cash position, counts and totals per tender.
 */
data class ShiftReport(
    @JvmField val session: CashSession,
    @JvmField val cashPosition: CashPosition,
    @JvmField val saleCount: Int,
    @JvmField val grossSalesMinor: Long,
    @JvmField val adjustmentsMinor: Long,
    @JvmField val tenders: List<TenderSummary>,
)
