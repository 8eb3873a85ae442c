/*
 * Defines the Room table of promotion rules, keyed by promotionId, with no foreign keys or
 * indices.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * kind, targetKind and the validity bounds are plain strings, and validFrom and validUntil may be
 * null, so Room enforces no enum or date format here.
 */
@Entity(tableName = "promotion_rules")
data class PromotionRuleEntity(
    @PrimaryKey val promotionId: String,
    val kind: String,
    val targetKind: String,
    val targetValue: String?,
    val percentOff: Int,
    val buyQuantity: Int,
    val getQuantity: Int,
    val fixedUnitPriceMinor: Long?,
    val minimumQuantity: Int,
    val requiredCoupon: String?,
    val priority: Int,
    val stackable: Boolean,
    val validFrom: String?,
    val validUntil: String?,
)
