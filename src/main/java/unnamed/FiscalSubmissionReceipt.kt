package unnamed

import java.time.Instant

/**
 * The cloud's answer to a fiscal submission: the document's status and, once resolved, its
 * authority data or error.
 */
data class FiscalSubmissionReceipt(
    @JvmField val submissionId: String,
    @JvmField val state: AdjustmentState,
    @JvmField val fiscalStatus: FiscalDocumentStatus,
    @JvmField val authorityReference: String?,
    @JvmField val documentNumber: String?,
    @JvmField val documentUrl: String?,
    @JvmField val errorCode: String?,
    @JvmField val resolvedAt: Instant?,
)
