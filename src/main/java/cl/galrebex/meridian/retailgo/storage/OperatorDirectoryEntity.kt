/*
 * Room table holding one version row, keyed by singletonId defaulting to 1.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "operator_directory")
data class OperatorDirectoryEntity(
    @PrimaryKey val singletonId: Int = 1,
    val version: Long,
)
