package unnamed

/**
 * A fiscal document request waiting to be submitted.
 */
data class FiscalOutboxMessage(
    @JvmField val submission: FiscalSubmissionRequest,
    @JvmField val state: OutboxState,
    @JvmField val attempts: Int,
    @JvmField val lastError: String?,
)
