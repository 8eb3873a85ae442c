package unnamed

/**
 * How sales earn loyalty points and how points are redeemed.
 */
data class LoyaltyPolicy(
    @JvmField val version: Long,
    @JvmField val spendStepMinor: Long,
    @JvmField val pointsPerStep: Long,
    @JvmField val redemptionValueMinorPerPoint: Long,
    @JvmField val redemptionStepPoints: Long,
    @JvmField val minimumRedemptionPoints: Long,
    @JvmField val maximumRedemptionPercent: Int,
    @JvmField val offlineRedemptionLimitMinor: Long,
    @JvmField val active: Boolean,
)
