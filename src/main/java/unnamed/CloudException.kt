package unnamed

/**
 * A failed policy, licence or catalog pull. retryable is true when a later pull may succeed.
 */
class CloudException @JvmOverloads constructor(
    @JvmField val errorCode: String,
    @JvmField val retryable: Boolean,
    cause: Throwable? = null,
) : Exception(errorCode, cause)
