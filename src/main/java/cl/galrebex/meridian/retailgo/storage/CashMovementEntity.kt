package cl.galrebex.meridian.retailgo.storage

/**
 * Amount is a whole Long and occurredAt a plain String; nothing is parsed here.
 */
data class CashMovementEntity(
    val movementId: String,
    val sessionId: String,
    val type: String,
    val amountMinor: Long,
    val reason: String,
    val operatorId: String,
    val occurredAt: String,
)
