/*
 * Room table keyed by singletonId, which defaults to 1, storing a policy version and update time.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "embedded_barcode_policy")
data class EmbeddedBarcodePolicyEntity(
    @PrimaryKey val singletonId: Int = 1,
    val version: Long,
    val updatedAt: String,
)
