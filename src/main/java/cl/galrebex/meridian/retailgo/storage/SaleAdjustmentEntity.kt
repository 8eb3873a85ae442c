package cl.galrebex.meridian.retailgo.storage

/**
 * Money fields are whole minor units of currency held as Long, so amounts never carry fractions.
 */
data class SaleAdjustmentEntity(
    val adjustmentId: String,
    val schemaVersion: Int,
    val idempotencyKey: String,
    val originalTransactionId: String,
    val cashSessionId: String,
    val type: String,
    val storeId: String,
    val registerId: String,
    val operatorId: String,
    val reasonCode: String,
    val businessDate: String,
    val occurredAt: String,
    val currency: String,
    val netMinor: Long,
    val taxMinor: Long,
    val grossMinor: Long,
    val refundedMinor: Long,
    val cashEffectMinor: Long,
)
