package unnamed

import java.time.Instant
import java.time.LocalDate

/**
 * A completed sale with its lines, tenders and totals.
 */
data class SaleRecord(
    @JvmField val schemaVersion: Int,
    @JvmField val transactionId: String,
    @JvmField val idempotencyKey: String,
    @JvmField val storeId: String,
    @JvmField val registerId: String,
    @JvmField val businessDate: LocalDate,
    @JvmField val occurredAt: Instant,
    @JvmField val currency: String,
    @JvmField val lines: List<SaleLine>,
    @JvmField val tenders: List<SaleTender>,
    @JvmField val totals: SaleSession,
    @JvmField val operatorId: String,
    @JvmField val customerId: String?,
)
