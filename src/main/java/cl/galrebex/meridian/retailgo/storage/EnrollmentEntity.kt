/*
 * Room table keyed by singletonId (default 1) holding tenant, store, register and device ids,
 * currency, time zone, configuration version and enrollment time.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "device_enrollment")
data class EnrollmentEntity(
    @PrimaryKey val singletonId: Int = 1,
    val tenantId: String,
    val storeId: String,
    val registerId: String,
    val deviceId: String,
    val currency: String,
    val timeZone: String,
    val configurationVersion: Long,
    val enrolledAt: String,
)
