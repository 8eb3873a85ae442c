/*
 * Room row holding outbox state, attempts and last error for one inventory movement, keyed by its
 * movementId.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The foreign key needs an existing movement row, and deleting that movement cascades to this row;
 * state is indexed for lookups by state.
 */
@Entity(
    tableName = "inventory_outbox",
    foreignKeys = [
        ForeignKey(
            entity = InventoryMovementEntity::class,
            parentColumns = ["movementId"],
            childColumns = ["movementId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["state"])]
)
data class InventoryOutboxEntity(
    @PrimaryKey val movementId: String,
    val state: String,
    val attempts: Int,
    val lastError: String?
)
