/*
 * Room table holding a single loyalty policy row, since singletonId defaults to 1. Amounts whose
 * names end in Minor are stored as Long, and point counts are also Long.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "loyalty_policy")
data class LoyaltyPolicyEntity(
    @PrimaryKey val singletonId: Int = 1,
    val version: Long,
    val spendStepMinor: Long,
    val pointsPerStep: Long,
    val redemptionValueMinorPerPoint: Long,
    val redemptionStepPoints: Long,
    val minimumRedemptionPoints: Long,
    val maximumRedemptionPercent: Int,
    val offlineRedemptionLimitMinor: Long,
    val active: Boolean,
)
