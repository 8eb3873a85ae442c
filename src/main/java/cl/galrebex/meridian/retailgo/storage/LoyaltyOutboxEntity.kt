/*
 * Room row with outbox state, attempts and last error for one loyalty movement.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Without a foreign key, nothing requires a matching loyalty_movements row.
 */
@Entity(
    tableName = "loyalty_outbox",
    indices = [Index(value = ["state"])]
)
data class LoyaltyOutboxEntity(
    @PrimaryKey val movementId: String,
    val state: String,
    val attempts: Int,
    val lastError: String?
)
