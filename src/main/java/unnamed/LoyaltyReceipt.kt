package unnamed

import java.time.Instant

/**
 * The cloud's answer to a pushed loyalty movement, with the account balance it now holds.
 */
data class LoyaltyReceipt(
    @JvmField val movementId: String,
    @JvmField val state: AdjustmentState,
    @JvmField val authoritativeBalancePoints: Long,
    @JvmField val accountVersion: Long,
    @JvmField val rebased: Boolean,
    @JvmField val receivedAt: Instant,
)
