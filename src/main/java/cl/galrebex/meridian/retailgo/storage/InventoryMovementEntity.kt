/*
 * Room row for one signed stock change of a SKU and the balance it left.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A second row with the same sku, reason and referenceId conflicts with the unique index.
 */
@Entity(
    tableName = "inventory_movements",
    indices = [
        Index(value = ["sku"]),
        Index(value = ["sku", "reason", "referenceId"], unique = true)
    ]
)
/**
 * balanceBefore defaults to balanceAfter minus delta, so delta -3 with balanceAfter 7 gives 10;
 * reasonCode defaults to reason.
 */
data class InventoryMovementEntity(
    @PrimaryKey val movementId: String,
    val sku: String,
    val delta: Int,
    val balanceAfter: Int,
    val reason: String,
    val referenceId: String,
    val occurredAt: String,
    val balanceBefore: Int = balanceAfter - delta,
    val reasonCode: String = reason,
    val operatorId: String = "system"
)
