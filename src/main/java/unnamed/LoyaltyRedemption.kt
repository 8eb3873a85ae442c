package unnamed

/**
 * Points taken from a loyalty account for a sale and the discount they pay.
 */
data class LoyaltyRedemption(@JvmField val points: Long, @JvmField val discount: Long)
