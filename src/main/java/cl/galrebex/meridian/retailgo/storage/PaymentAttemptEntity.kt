/*
 * Defines the Room table of payment attempts, keyed by idempotency key, with the amount in minor
 * units, currency, status and provider outcome.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique providerReference index stops two attempts from sharing a reference, while SQLite
 * still allows several rows with a null one.
 */
@Entity(
    tableName = "payment_attempts",
    indices = [Index(value = ["status"]), Index(value = ["providerReference"], unique = true)],
)
data class PaymentAttemptEntity(
    @PrimaryKey val idempotencyKey: String,
    val transactionId: String,
    val amountMinor: Long,
    val currency: String,
    val status: String,
    val providerReference: String?,
    val failureReason: String?,
    val updatedAt: String,
)
