package unnamed

/**
 * A loyalty movement waiting to be pushed to the cloud.
 */
data class LoyaltyOutboxMessage(
    @JvmField val movement: LoyaltyMovement,
    @JvmField val state: OutboxState,
    @JvmField val attempts: Int,
    @JvmField val lastError: String?,
)
