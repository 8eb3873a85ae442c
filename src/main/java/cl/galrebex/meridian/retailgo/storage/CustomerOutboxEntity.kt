package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Indexes on state and customerId let lookups by either column avoid a full table scan.
 */
@Entity(
    tableName = "customer_outbox",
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
