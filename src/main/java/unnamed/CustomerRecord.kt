package unnamed

import java.time.Instant

/**
 * A customer, with their consent to be linked to sales.
 */
data class CustomerRecord(
    @JvmField val customerId: String,
    @JvmField val displayName: String,
    @JvmField val taxId: String?,
    @JvmField val email: String?,
    @JvmField val segmentId: String?,
    @JvmField val consentStatus: PermissionState,
    @JvmField val consentUpdatedAt: Instant?,
    @JvmField val active: Boolean,
    @JvmField val updatedAt: Instant,
)
