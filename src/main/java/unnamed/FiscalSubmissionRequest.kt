package unnamed

import java.time.Instant

/**
 * A request for a fiscal document for a sale or an adjustment.
 */
data class FiscalSubmissionRequest(
    @JvmField val schemaVersion: Int,
    @JvmField val submissionId: String,
    @JvmField val transactionId: String,
    @JvmField val documentType: ReceiptType,
    @JvmField val countryCode: String,
    @JvmField val providerId: String,
    @JvmField val customerTaxId: String?,
    @JvmField val currency: String,
    @JvmField val netMinor: Long,
    @JvmField val taxMinor: Long,
    @JvmField val grossMinor: Long,
    @JvmField val requestedAt: Instant,
    @JvmField val sourceType: FiscalSourceType,
    @JvmField val sourceId: String,
)
