/*
 * Room table of customer records, indexed by tax ID, display name and active flag.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * SQLite unique indexes allow repeated NULLs, so several customers may lack a taxId.
 */
@Entity(
    tableName = "customers",
    indices = [
        Index(value = ["taxId"], unique = true),
        Index(value = ["displayName"]),
        Index(value = ["active"])
    ]
)
/**
 * privacyErasedAt defaults to null when omitted.
 */
data class CustomerEntity(
    @PrimaryKey val customerId: String,
    val displayName: String,
    val taxId: String?,
    val email: String?,
    val segmentId: String?,
    val consentStatus: String,
    val consentUpdatedAt: String?,
    val active: Boolean,
    val updatedAt: String,
    val privacyErasedAt: String? = null
)
