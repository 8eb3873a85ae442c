package cl.galrebex.meridian.retailgo.storage

import java.time.Instant
import unnamed.FiscalDocument
import unnamed.FiscalDocumentStatus
import unnamed.TransactionType

internal suspend fun RoomRegisterStore.resolveFiscalDocument(
    status: FiscalDocumentStatus,
    submissionId: String,
    authorityReference: String,
    documentNumber: String,
    documentUrl: String,
    errorCode: String,
    at: Instant
) {
    // PENDING is not a resolution.
    require(status != FiscalDocumentStatus.PENDING) { "fiscal_resolution_required" }
    val existing = dao.fiscalDocument(submissionId)?.toDomain()
        ?: error("fiscal_document_not_found")
    val resolved = FiscalDocument(
        submission = existing.submission,
        status = status,
        authorityReference = authorityReference,
        documentNumber = documentNumber,
        documentUrl = documentUrl,
        errorCode = errorCode,
        resolvedAt = at
    )
    // Once resolved, a repeat building an equal document returns without writing; any differing
    // result fails as a conflict.
    if (existing.status != FiscalDocumentStatus.PENDING) {
        check(existing == resolved) { "fiscal_resolution_conflict" }
        return
    }
    val updated = dao.resolveFiscalDocument(
        submissionId = submissionId,
        status = status.name,
        authorityReference = authorityReference,
        documentNumber = documentNumber,
        documentUrl = documentUrl,
        errorCode = errorCode,
        resolvedAt = at.toString()
    )
    // Any update count other than one fails before the outbox and transaction are touched.
    check(updated == 1) { "fiscal_resolution_conflict" }
    dao.completeFiscalOutbox(submissionId)
    if (existing.submission.type == TransactionType.SALE) {
        // Every status other than ISSUED is recorded on the sale as REJECTED.
        val state = if (status == FiscalDocumentStatus.ISSUED) "ISSUED" else "REJECTED"
        val changed = dao.updateTransactionFiscalState(
            existing.submission.transactionId, state, errorCode, at.toString(),
        )
        check(changed == 1) { "transaction_state_not_found" }
    }
}
