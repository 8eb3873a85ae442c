package unnamed

/**
 * An adjustment waiting to be pushed to the cloud.
 */
data class AdjustmentOutboxMessage(
    @JvmField val adjustment: SaleAdjustmentRequest,
    @JvmField val state: OutboxState,
    @JvmField val attempts: Int,
    @JvmField val lastError: String?,
)
