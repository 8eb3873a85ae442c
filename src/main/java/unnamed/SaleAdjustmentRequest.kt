package unnamed

import java.time.Instant
import java.time.LocalDate

/**
 * A return or void against a completed sale.
 */
data class SaleAdjustmentRequest(
    @JvmField val schemaVersion: Int,
    @JvmField val adjustmentId: String,
    @JvmField val idempotencyKey: String,
    @JvmField val originalTransactionId: String,
    @JvmField val type: AdjustmentType,
    @JvmField val storeId: String,
    @JvmField val registerId: String,
    @JvmField val operatorId: String,
    @JvmField val reasonCode: String,
    @JvmField val businessDate: LocalDate,
    @JvmField val occurredAt: Instant,
    @JvmField val currency: String,
    @JvmField val lines: List<SaleAdjustmentLine>,
    @JvmField val tenderReversals: List<AdjustmentTender>,
    @JvmField val totals: AdjustmentTotals,
)
