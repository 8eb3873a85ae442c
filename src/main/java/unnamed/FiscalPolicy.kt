package unnamed

import java.time.Instant

/**
 * Whether and how sales get fiscal documents.
 */
data class FiscalPolicy(
    @JvmField val version: Long,
    @JvmField val enabled: Boolean,
    @JvmField val countryCode: String,
    @JvmField val providerId: String,
    @JvmField val defaultDocumentType: ReceiptType,
    @JvmField val invoicesEnabled: Boolean,
    @JvmField val contingencyAllowed: Boolean,
    @JvmField val updatedAt: Instant,
)
