package cl.galrebex.meridian.retailgo.storage

/**
 * Outbox row for one adjustment; state is free text, so any value compiles.
 */
data class AdjustmentOutboxEntity(
    val idempotencyKey: String,
    val adjustmentId: String,
    val state: String,
    val attempts: Int,
    val lastError: String?,
)
