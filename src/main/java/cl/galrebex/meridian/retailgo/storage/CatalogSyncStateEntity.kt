/*
 * Room table holding the applied catalog version; singletonId defaults to 1, so default-built rows
 * share one key.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "catalog_sync_state")
data class CatalogSyncStateEntity(
    @PrimaryKey val singletonId: Int = 1,
    val version: Long,
    val appliedAt: String
)
