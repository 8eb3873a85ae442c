package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Stored reversal of a gift-card adjustment, linked to its authorization.
 */
@Entity(
    tableName = "gift_card_reversals",
    indices = [
        Index(value = ["adjustmentId"]),
        Index(value = ["authorizationId"]),
        Index(value = ["status"])
    ]
)
data class GiftCardReversalEntity(
    @PrimaryKey val reversalId: String,
    val adjustmentId: String,
    val authorizationId: String,
    val amountMinor: Long,
    val currency: String,
    val status: String,
    val attempts: Int,
    val lastError: String?,
    val updatedAt: String
)
