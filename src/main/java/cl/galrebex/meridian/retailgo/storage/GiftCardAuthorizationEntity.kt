package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Stored gift-card authorization for a transaction.
 */
@Entity(
    tableName = "gift_card_authorizations",
    indices = [Index(value = ["transactionId"]), Index(value = ["status"])]
)
data class GiftCardAuthorizationEntity(
    @PrimaryKey val authorizationId: String,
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
