package unnamed

import java.time.Instant

/**
 * The store, register and device this installation is enrolled as.
 */
data class EnrollmentRecord(
    @JvmField val tenantId: String,
    @JvmField val storeId: String,
    @JvmField val registerId: String,
    @JvmField val deviceId: String,
    @JvmField val currency: String,
    @JvmField val timeZone: String,
    @JvmField val configurationVersion: Long,
    @JvmField val enrolledAt: Instant,
)
