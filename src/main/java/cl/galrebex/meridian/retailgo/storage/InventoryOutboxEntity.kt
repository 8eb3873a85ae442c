package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by movementId, so each movement has at most one outbox row.
 */
@Entity(tableName = "inventory_adjustment_outbox")
data class InventoryOutboxEntity(
    @PrimaryKey val movementId: String,
    val state: String,
    val attempts: Int,
    val lastError: String?
)
