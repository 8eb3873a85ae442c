package unnamed

import java.time.Instant

/**
 * The licence the cloud granted this device: whether selling is allowed, under which code and
 * status, and the window it holds for. validFrom is when the cloud evaluated it.
 */
data class ClaimResult(
    @JvmField val active: Boolean,
    @JvmField val code: String,
    @JvmField val status: String,
    @JvmField val skuCode: String?,
    @JvmField val version: Long?,
    @JvmField val validUntil: Instant?,
    @JvmField val validFrom: Instant,
)
