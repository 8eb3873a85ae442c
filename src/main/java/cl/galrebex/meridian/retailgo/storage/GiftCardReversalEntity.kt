package cl.galrebex.meridian.retailgo.storage

/**
 * Stored reversal of a gift-card adjustment, linked to its authorization.
 */
data class GiftCardReversalEntity(
    val reversalId: String,
    val adjustmentId: String,
    val authorizationId: String,
    val amountMinor: Long,
    val currency: String,
    val status: String,
    val attempts: Int,
    val lastError: String?,
    val updatedAt: String
)
