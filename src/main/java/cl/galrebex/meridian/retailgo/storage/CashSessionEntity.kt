package cl.galrebex.meridian.retailgo.storage

/**
 * Closing fields are nullable, so one row can describe a session still open.
 */
data class CashSessionEntity(
    val sessionId: String,
    val openedAt: String,
    val openingFloatMinor: Long,
    val openedByOperatorId: String,
    val closedAt: String?,
    val closedByOperatorId: String?,
    val expectedCashMinor: Long?,
    val declaredCashMinor: Long?,
    val varianceMinor: Long?
)
