package unnamed

/**
 * A customer change waiting to be pushed to the cloud.
 */
data class CustomerOutboxMessage(
    @JvmField val customer: CustomerRecord,
    @JvmField val eventId: String,
    @JvmField val state: OutboxState,
    @JvmField val attempts: Int,
    @JvmField val lastError: String?,
)
