package unnamed

import java.time.Instant

/**
 * A cash session of the register: opened with a float, closed with a count.
 */
data class CashSession(
    @JvmField val sessionId: String,
    @JvmField val openedAt: Instant,
    @JvmField val openingFloatMinor: Long,
    @JvmField val openedByOperatorId: String,
    @JvmField val closedAt: Instant?,
    @JvmField val closedByOperatorId: String?,
    @JvmField val expectedCashMinor: Long?,
    @JvmField val declaredCashMinor: Long?,
    @JvmField val varianceMinor: Long?,
)
