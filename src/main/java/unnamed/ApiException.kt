package unnamed

/**
 * A failed kiosk policy pull or credential rotation. retryable is true when a later attempt may
 * succeed.
 */
class ApiException @JvmOverloads constructor(
    @JvmField val errorCode: String,
    @JvmField val retryable: Boolean,
    cause: Throwable? = null,
) : Exception(errorCode, cause)
