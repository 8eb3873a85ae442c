package unnamed

import java.time.Instant

/**
 * A promotion rule of the merchandising catalog.
 */
data class Promotion(
    @JvmField val promotionId: String,
    @JvmField val kind: PromotionKind,
    @JvmField val targetKind: PromotionTargetKind,
    @JvmField val targetValue: String?,
    @JvmField val percentOff: Int,
    @JvmField val buyQuantity: Int,
    @JvmField val getQuantity: Int,
    @JvmField val fixedUnitPriceMinor: Long?,
    @JvmField val minimumQuantity: Int,
    @JvmField val requiredCoupon: String?,
    @JvmField val priority: Int,
    @JvmField val stackable: Boolean,
    @JvmField val validFrom: Instant?,
    @JvmField val validUntil: Instant?,
) {
    /** The SKUs that make up a bundle, listed comma-separated in targetValue (guess). */
    fun bundleSkus(): List<String> =
        targetValue.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.distinct()
}
