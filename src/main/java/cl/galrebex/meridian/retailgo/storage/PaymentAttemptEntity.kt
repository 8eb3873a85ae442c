package cl.galrebex.meridian.retailgo.storage

/**
 * Equality includes updatedAt, so otherwise identical attempts saved at different times differ.
 */
data class PaymentAttemptEntity(
    val idempotencyKey: String,
    val transactionId: String,
    val amountMinor: Long,
    val currency: String,
    val status: String,
    val providerReference: String?,
    val failureReason: String?,
    val updatedAt: String,
)
