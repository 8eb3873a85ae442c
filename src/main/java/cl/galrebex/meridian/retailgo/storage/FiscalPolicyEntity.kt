/*
 * Room table for the fiscal policy settings.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * singletonId defaults to 1, so every row built without it shares key 1.
 */
@Entity(tableName = "fiscal_policy")
data class FiscalPolicyEntity(
    @PrimaryKey val singletonId: Int = 1,
    val version: Long,
    val enabled: Boolean,
    val countryCode: String,
    val providerId: String,
    val defaultDocumentType: String,
    val invoicesEnabled: Boolean,
    val contingencyAllowed: Boolean,
    val updatedAt: String,
)
