package cl.galrebex.meridian.retailgo.storage

/**
 * Same outbox shape as adjustments, but it points to an eventId instead.
 */
data class CashClosureOutboxEntity(
    val idempotencyKey: String,
    val eventId: String,
    val state: String,
    val attempts: Int,
    val lastError: String?,
)
