/*
 * Room entity for the tender_policy table, which holds the tender settings.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * singletonId defaults to 1, so rows built without an explicit id share one primary key.
 */
@Entity(tableName = "tender_policy")
data class TenderPolicyEntity(
    @PrimaryKey val singletonId: Int = 1,
    val version: Long,
    val cashEnabled: Boolean,
    val externalCardEnabled: Boolean,
    val externalOtherEnabled: Boolean,
    val externalOtherLabel: String,
    val splitCardCashEnabled: Boolean,
    val updatedAt: String,
    val giftCardEnabled: Boolean,
)
