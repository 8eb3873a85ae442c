package unnamed

import java.time.Instant

/**
 * A sale put on hold, to be resumed later.
 */
data class HeldSale(
    @JvmField val id: String,
    @JvmField val label: String,
    @JvmField val operatorId: String,
    @JvmField val heldAt: Instant,
    @JvmField val lines: List<SaleLineDraft>,
    @JvmField val promotionCodesApplied: Set<String>,
)
