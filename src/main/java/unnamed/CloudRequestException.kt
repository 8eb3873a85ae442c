package unnamed

/**
 * A failed push or gift-card call. terminal is true when sending the same request again can't
 * succeed (a rejected or malformed exchange), false when a later pass may.
 */
class CloudRequestException @JvmOverloads constructor(
    @JvmField val errorCode: String,
    @JvmField val terminal: Boolean,
    cause: Throwable? = null,
) : Exception(errorCode, cause)
