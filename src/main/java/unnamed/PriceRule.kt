package unnamed

import java.time.Instant

/**
 * A special unit price of a catalog item for a channel or customer segment.
 */
data class PriceRule(
    @JvmField val ruleId: String,
    @JvmField val unitPriceMinor: Long,
    @JvmField val channel: String,
    @JvmField val customerSegmentId: String?,
    @JvmField val priority: Int,
    @JvmField val validFrom: Instant?,
    @JvmField val validUntil: Instant?,
)
