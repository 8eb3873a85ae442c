package cl.galrebex.meridian.retailgo.storage

/**
 * Amounts are whole minor currency units held as Long, avoiding floating-point rounding;
 * timestamps and denomination breakdowns are stored as plain text.
 */
data class CashSessionClosureEntity(
    val eventId: String,
    val schemaVersion: Int,
    val idempotencyKey: String,
    val sessionId: String,
    val storeId: String,
    val registerId: String,
    val businessDate: String,
    val openedAt: String,
    val closedAt: String,
    val openedByOperatorId: String,
    val closedByOperatorId: String,
    val currency: String,
    val openingFloatMinor: Long,
    val cashSalesMinor: Long,
    val paidInMinor: Long,
    val paidOutMinor: Long,
    val expectedCashMinor: Long,
    val declaredCashMinor: Long,
    val varianceMinor: Long,
    val denominationsJson: String,
    val tenderDeclarationsJson: String
)
