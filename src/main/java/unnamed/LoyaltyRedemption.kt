package unnamed

/**
 * Points taken from a loyalty account for a sale and the discount they pay; [offlineLimited] when
 * the policy's offline limit held them below what was asked (the loyalty panel's "LÍMITE OFFLINE
 * APLICADO").
 */
data class LoyaltyRedemption @JvmOverloads constructor(
    @JvmField val points: Long,
    @JvmField val discount: Long,
    @JvmField val offlineLimited: Boolean = false,
)
