/*
 * Defines a Room table of outbox events, each tied by customerId to a customer row, with a state
 * string, attempt count and optional error.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a customer also deletes its outbox rows.
 */
@Entity(
    tableName = "customer_outbox",
    foreignKeys = [
        ForeignKey(
            entity = CustomerEntity::class,
            parentColumns = ["customerId"],
            childColumns = ["customerId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index("state"), Index("customerId")],
)
data class CustomerOutboxEntity(
    @PrimaryKey val eventId: String,
    val customerId: String,
    val customerUpdatedAt: String,
    val state: String,
    val attempts: Int,
    val lastError: String?,
)
