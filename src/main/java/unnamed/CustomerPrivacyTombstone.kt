package unnamed

import java.time.Instant

/**
 * A customer erased for privacy, at a position of the erasure feed.
 */
data class CustomerPrivacyTombstone(
    @JvmField val cursor: Long,
    @JvmField val customerId: String,
    @JvmField val erasedAt: Instant,
)
