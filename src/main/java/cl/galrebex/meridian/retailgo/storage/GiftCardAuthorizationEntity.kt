package cl.galrebex.meridian.retailgo.storage

/**
 * Stored gift-card authorization for a transaction.
 */
data class GiftCardAuthorizationEntity(
    val authorizationId: String,
    val transactionId: String,
    val idempotencyKey: String,
    val cardId: String,
    val amountMinor: Long,
    val currency: String,
    val status: String,
    val expiresAt: String,
    val attempts: Int,
    val lastError: String?,
    val updatedAt: String
)
