package unnamed

import java.time.Instant

/**
 * Where a sale stands: captured, paid, fiscal document and cloud sync.
 */
data class TransactionState(
    @JvmField val transactionId: String,
    @JvmField val capture: CaptureStatus,
    @JvmField val payment: PaymentStatus,
    @JvmField val fiscal: FiscalStatus,
    @JvmField val sync: SyncStatus,
    @JvmField val lastError: String?,
    @JvmField val updatedAt: Instant,
)
