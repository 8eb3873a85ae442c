package unnamed

/**
 * A failed heartbeat, tombstone or loyalty account call. Each caller gives the flag its own
 * meaning: permanent for the heartbeat and tombstones, retryable for the loyalty account.
 */
class CloudSyncException @JvmOverloads constructor(
    @JvmField val errorCode: String,
    @JvmField val flag: Boolean,
    cause: Throwable? = null,
) : Exception(errorCode, cause)
