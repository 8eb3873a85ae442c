package cl.galrebex.meridian.retailgo.storage

/**
 * All kinds share this one shape, so fields a kind ignores still hold values.
 */
data class PromotionRuleEntity(
    val promotionId: String,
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
