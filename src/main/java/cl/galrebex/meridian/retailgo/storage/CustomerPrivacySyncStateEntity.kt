/*
 * Room table keyed by singletonId, which defaults to 1, storing a numeric cursor and timestamp
 * string.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "customer_privacy_sync_state")
data class CustomerPrivacySyncStateEntity(
    @PrimaryKey val singletonId: Int = 1,
    val cursor: Long,
    val appliedAt: String,
)
