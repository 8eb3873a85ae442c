package unnamed

import java.time.Instant
import java.time.LocalDate

/**
 * The closure of a cash session with its count, as stored and pushed to the cloud.
 */
data class CashClosureRequest(
    @JvmField val schemaVersion: Int,
    @JvmField val eventId: String,
    @JvmField val idempotencyKey: String,
    @JvmField val sessionId: String,
    @JvmField val storeId: String,
    @JvmField val registerId: String,
    @JvmField val businessDate: LocalDate,
    @JvmField val openedAt: Instant,
    @JvmField val closedAt: Instant,
    @JvmField val openedByOperatorId: String,
    @JvmField val closedByOperatorId: String,
    @JvmField val currency: String,
    @JvmField val openingFloatMinor: Long,
    @JvmField val cashSalesMinor: Long,
    @JvmField val paidInMinor: Long,
    @JvmField val paidOutMinor: Long,
    @JvmField val expectedCashMinor: Long,
    @JvmField val declaredCashMinor: Long,
    @JvmField val varianceMinor: Long,
    @JvmField val denominations: List<CashCount>,
    @JvmField val tenderDeclarations: List<TenderVariance>,
)
