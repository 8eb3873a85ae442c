package cl.galrebex.meridian.retailgo.storage

import java.time.Instant
import unnamed.BarcodePolicy
import unnamed.FiscalSourceKind
import unnamed.MinorTotals
import unnamed.RegisterRepository
import unnamed.Submission
import unnamed.withTransaction

class RoomRegisterStore(
    private val database: MeridianDatabase,
    private val dao: RegisterDao
) : RegisterRepository {

    override suspend fun currentSession() = dao.currentSession()?.toDomain()

    suspend fun customer(reference: String) = dao.customer(reference)?.toDomain()

    /**
     * Zero when no cursor is stored.
     */
    suspend fun customerPrivacyCursor(): Long = dao.customerPrivacyCursor() ?: 0L

    suspend fun deleteHeldSale(sessionReference: String) {
        // Throws unless exactly one held sale was removed.
        check(dao.deleteHeldSale(sessionReference) == 1) { "held_sale_not_found" }
    }

    suspend fun embeddedBarcodePolicy(): BarcodePolicy? = database.withTransaction {
        // Without a stored policy the rules are never read.
        val entity = dao.embeddedBarcodePolicy() ?: return@withTransaction null
        BarcodePolicy(
            entity.version,
            dao.embeddedBarcodeRules().map { it.toDomain() },
            Instant.parse(entity.updatedAt)
        )
    }

    // Checks the submission against the stored sale or adjustment before queuing it for fiscal registration.
    suspend fun enqueueFiscalSubmission(submission: Submission) {
        database.withTransaction {
            val existing = dao.fiscalDocument(submission.documentId)?.toDomain()
            if (existing != null) {
                // A repeat with the same document id returns without writing only when the whole
                // submission matches the stored one; any difference throws.
                check(existing.submission == submission) { "fiscal_submission_duplicate" }
                return@withTransaction
            }
            if (submission.sourceKind == FiscalSourceKind.SALE) {
                // Each sale and each adjustment may carry at most one fiscal document, whatever
                // its document id.
                check(dao.fiscalDocumentForTransaction(submission.saleId) == null) { "fiscal_source_already_submitted" }
            } else {
                check(dao.fiscalDocumentForAdjustment(submission.adjustmentId) == null) { "fiscal_source_already_submitted" }
            }
            val sale = dao.sale(submission.saleId) ?: error("fiscal_sale_not_found")
            val authoritativeTotals = if (submission.sourceKind == FiscalSourceKind.SALE) {
                MinorTotals(sale.netMinor, sale.taxMinor, sale.grossMinor)
            } else {
                val adjustment = loadAdjustment(submission.adjustmentId)
                // An adjustment must belong to the sale named in the submission.
                check(adjustment.saleId == submission.saleId) { "fiscal_adjustment_sale_mismatch" }
                adjustment.totals.run { MinorTotals(netMinor, taxMinor, grossMinor) }
            }
            check(sale.currency == submission.currency) { "fiscal_sale_mismatch" }
            val submittedTotals = MinorTotals(submission.netMinor, submission.taxMinor, submission.grossMinor)
            // Net, tax and gross must equal the stored sale or adjustment totals exactly, in minor
            // units.
            check(authoritativeTotals == submittedTotals) { "fiscal_sale_mismatch" }
            dao.insertFiscalDocument(submission.toEntity())
            dao.insertFiscalOutbox(
                FiscalOutboxEntity(
                    submission.documentId,
                    "PENDING",
                    0,
                    null
                )
            )
            // Only a sale submission marks the transaction pending; adjustments leave it
            // untouched.
            if (submission.sourceKind != FiscalSourceKind.SALE) return@withTransaction
            val updated = dao.updateTransactionFiscalState(
                submission.saleId,
                "PENDING",
                null,
                submission.requestedAt.toString()
            )
            check(updated == 1) { "transaction_state_not_found" }
        }
    }

    override suspend fun enrollment() = dao.enrollment()?.toDomain()

}
