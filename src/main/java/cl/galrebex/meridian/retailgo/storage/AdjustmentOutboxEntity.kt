/*
 * Room table that queues sale adjustments for delivery, keyed by idempotency key, tracking state,
 * attempt count and last error.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Cascade removes the outbox row along with its adjustment, and the unique index allows only one
 * row per adjustment.
 */
@Entity(
    tableName = "adjustment_outbox",
    foreignKeys = [
        ForeignKey(
            entity = SaleAdjustmentEntity::class,
            parentColumns = ["adjustmentId"],
            childColumns = ["adjustmentId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index(value = ["adjustmentId"], unique = true), Index(value = ["state"])],
)
data class AdjustmentOutboxEntity(
    @PrimaryKey val idempotencyKey: String,
    val adjustmentId: String,
    val state: String,
    val attempts: Int,
    val lastError: String?,
)
