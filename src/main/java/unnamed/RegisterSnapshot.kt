package unnamed

/**
 * Counts of the register's stored sales, journal and sync backlog, for the status screen.
 */
data class RegisterSnapshot(
    @JvmField val saleCount: Int,
    @JvmField val journalCount: Int,
    @JvmField val pendingCount: Int,
    @JvmField val deadLetterCount: Int,
    @JvmField val cashSalesMinor: Long,
)
