/*
 * Defines the Room table of outbox rows, each keyed by an idempotency key and holding a state
 * string, an attempt count and the last error.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index allows at most one outbox row per transactionId, and CASCADE removes that row
 * when its SaleEntity row is deleted.
 */
@Entity(
    tableName = "outbox",
    foreignKeys = [
        ForeignKey(
            entity = SaleEntity::class,
            parentColumns = ["transactionId"],
            childColumns = ["transactionId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index(value = ["transactionId"], unique = true), Index(value = ["state"])],
)
data class OutboxEntity(
    @PrimaryKey val idempotencyKey: String,
    val transactionId: String,
    val state: String,
    val attempts: Int,
    val lastError: String?,
)
