package cl.galrebex.meridian.retailgo.storage

/**
 * Equality spans every field, so one key with different attempts compares unequal.
 */
data class OutboxEntity(
    val idempotencyKey: String,
    val transactionId: String,
    val state: String,
    val attempts: Int,
    val lastError: String?,
)
