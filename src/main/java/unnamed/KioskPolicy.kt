package unnamed

import java.time.Instant

/**
 * Whether the register runs locked down as a kiosk, and until when a maintenance window lifts the
 * lock.
 */
data class KioskPolicy(
    @JvmField val version: Long,
    @JvmField val enabled: Boolean,
    @JvmField val maintenanceUntil: Instant?,
    @JvmField val reason: String?,
    @JvmField val updatedAt: Instant,
) {
    /** The end of the maintenance window, as the lock-down code reads it. */
    @JvmField
    val expiry: Instant? = maintenanceUntil
}
