/*
 * Room table that queues cash session closure events for delivery, keyed by idempotency key,
 * tracking state, attempts and last error.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Cascade removes the row along with its closure event, and the unique index allows only one row
 * per event.
 */
@Entity(
    tableName = "cash_closure_outbox",
    foreignKeys = [
        ForeignKey(
            entity = CashSessionClosureEntity::class,
            parentColumns = ["eventId"],
            childColumns = ["eventId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index(value = ["eventId"], unique = true), Index(value = ["state"])],
)
data class CashClosureOutboxEntity(
    @PrimaryKey val idempotencyKey: String,
    val eventId: String,
    val state: String,
    val attempts: Int,
    val lastError: String?,
)
