package unnamed

/**
 * A customer's loyalty points balance and its version.
 */
data class LoyaltyAccount(
    @JvmField val customerId: String,
    @JvmField val balancePoints: Long,
    @JvmField val version: Long,
)
