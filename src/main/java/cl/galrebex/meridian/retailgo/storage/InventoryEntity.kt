/*
 * Room table with one stock row per sku. onHandMilli defaults to onHand times 1000, so 3 becomes
 * 3000, and multiplyExact throws on overflow.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "inventory")
data class InventoryEntity(
    @PrimaryKey val sku: String,
    val onHand: Int,
    val onHandMilli: Long = Math.multiplyExact(onHand.toLong(), 1_000L),
)
