package unnamed

/**
 * A sale waiting to be pushed to the cloud.
 */
data class SaleOutboxMessage(
    @JvmField val idempotencyKey: String,
    @JvmField val transactionId: String,
    @JvmField val sale: SaleRecord,
    @JvmField val state: OutboxState,
    @JvmField val attempts: Int,
    @JvmField val lastError: String?,
)
