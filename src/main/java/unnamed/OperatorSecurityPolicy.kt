package unnamed

import java.time.Instant

/**
 * The PIN rules: length, failed attempts before a lock, the lock's length and the hash work factor.
 */
data class OperatorSecurityPolicy(
    @JvmField val version: Long,
    @JvmField val minimumPinLength: Int,
    @JvmField val maximumPinLength: Int,
    @JvmField val maximumFailedAttempts: Int,
    @JvmField val lockDurationSeconds: Long,
    @JvmField val pinIterations: Int,
    @JvmField val updatedAt: Instant,
) {
    companion object {
        /** The rules in force until the cloud sends a policy. */
        @JvmField
        val DEFAULT = OperatorSecurityPolicy(0, 4, 8, 5, 300, 210_000, Instant.EPOCH)
    }
}
