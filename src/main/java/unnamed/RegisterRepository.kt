/*
 * Declares the suspending storage contract of the register: operator lookup and lockout state,
 * cash sessions, sales and their adjustments, catalog, stock, customers and loyalty. Seven
 * outboxes (sale, adjustment, cash closure, inventory, customer, loyalty, fiscal) share one
 * pattern: a pending query capped by limit, a call that confirms success, and a failure call with
 * a permanent flag. Success is confirmed by a delivered mark for most, by a reconcile call
 * carrying server figures for loyalty and, alongside its delivered mark, for inventory, and by a
 * submitted mark plus a later resolution for fiscal documents.
 */
package unnamed

import cl.galrebex.meridian.retailgo.storage.OperatorRecord
import java.time.Instant

interface RegisterRepository {
    suspend fun operator(operatorId: String): OperatorRecord?
    suspend fun currentSession(): CashSession?
    suspend fun enrollment(): EnrollmentRecord?
    suspend fun saveEnrollment(enrollment: EnrollmentRecord)
    suspend fun operatorSecurityPolicy(): OperatorSecurityPolicy
    /**
     * Takes the already computed counter and lock end, so the thresholds from
     * operatorSecurityPolicy are applied by the caller, not by this call.
     */
    suspend fun updateOperatorAuthentication(
        operatorId: String,
        failedAttempts: Int,
        lockedUntil: Instant?
    )
    suspend fun openSession(session: CashSession)
    suspend fun recordCashMovement(movement: CashMovement)
    suspend fun cashPosition(sessionId: String): CashPosition
    suspend fun shiftReport(sessionId: String): ShiftReport
    suspend fun closeSession(request: CashClosureRequest): CashClosureResult
    /**
     * Plain commit for a sale without loyalty; commitCompletedSaleWithLoyalty takes the sale and
     * its loyalty movements in one call.
     */
    suspend fun commitCompletedSale(sale: SaleRecord)
    suspend fun sale(saleId: String): SaleRecord?
    suspend fun returnedQuantityMilli(originalLineId: String): Long
    suspend fun refundedAmount(originalTenderId: String): Long
    suspend fun commitSaleAdjustment(request: SaleAdjustmentRequest)
    /**
     * limit caps the rows per call; oldestPendingAt passes 1 and reads only the first entry.
     */
    suspend fun pendingOutbox(limit: Int): List<SaleOutboxMessage>
    suspend fun pendingAdjustmentOutbox(limit: Int): List<AdjustmentOutboxMessage>
    suspend fun pendingCashClosureOutbox(limit: Int): List<CashClosureOutboxMessage>
    suspend fun markDelivered(saleId: String, deliveredAt: Instant)
    suspend fun markAdjustmentDelivered(movementId: String)
    suspend fun markCashClosureDelivered(closureId: String)
    /**
     * Only the sale failure call also takes the time of the failed attempt; the other failure
     * calls take just a reason and the permanent flag.
     */
    suspend fun markDeliveryFailed(
        saleId: String,
        reason: String,
        permanent: Boolean,
        at: Instant
    )
    suspend fun markAdjustmentDeliveryFailed(
        movementId: String,
        reason: String,
        permanent: Boolean
    )
    suspend fun markCashClosureDeliveryFailed(
        closureId: String,
        reason: String,
        permanent: Boolean
    )
    suspend fun salesHistory(query: String = "", limit: Int = 100): List<SaleSummary>
    suspend fun searchCatalog(query: String, limit: Int = 24): List<CatalogItem>
    suspend fun searchCatalogWithStock(
        query: String,
        categoryId: String? = null,
        limit: Int = 100
    ): List<StockedProduct>
    suspend fun inventoryMovements(sku: String, limit: Int): List<InventoryMovement>
    suspend fun pendingInventoryOutbox(limit: Int): List<InventoryOutboxMessage>
    suspend fun markInventoryDelivered(movementId: String)
    suspend fun markInventoryDeliveryFailed(
        movementId: String,
        reason: String,
        permanent: Boolean
    )
    suspend fun reconcileInventoryDelivered(
        authoritativeBalance: Int,
        movementId: String,
        receivedAt: Instant
    )
    suspend fun commitCompletedSaleWithLoyalty(
        sale: SaleRecord,
        movements: List<LoyaltyMovement>
    )
    suspend fun searchCustomers(query: String, limit: Int): List<CustomerRecord>
    suspend fun pendingCustomerOutbox(limit: Int): List<CustomerOutboxMessage>
    suspend fun markCustomerDelivered(customerId: String)
    suspend fun markCustomerDeliveryFailed(
        customerId: String,
        reason: String,
        permanent: Boolean
    )
    suspend fun loyaltyPolicy(): LoyaltyPolicy?
    suspend fun loyaltyAccount(customerId: String): LoyaltyAccount?
    suspend fun pendingLoyaltyOutbox(limit: Int): List<LoyaltyOutboxMessage>
    suspend fun markLoyaltyDeliveryFailed(
        movementId: String,
        reason: String,
        permanent: Boolean
    )
    /**
     * Loyalty has no plain delivered mark: a movement is settled only here, with the server
     * balance and account version.
     */
    suspend fun reconcileLoyaltyDelivered(
        authoritativeBalancePoints: Long,
        accountVersion: Long,
        movementId: String
    )
    suspend fun pendingFiscalOutbox(limit: Int): List<FiscalOutboxMessage>
    suspend fun markFiscalSubmitted(documentId: String)
    suspend fun markFiscalDeliveryFailed(
        documentId: String,
        reason: String,
        permanent: Boolean
    )
    /**
     * Fiscal delivery has two stages: markFiscalSubmitted records the hand-off, and this call
     * stores the authority outcome; its nullable fields allow outcomes without a reference,
     * number, link or error code.
     */
    suspend fun resolveFiscalDocument(
        documentId: String,
        status: FiscalDocumentStatus,
        authorityReference: String?,
        documentNumber: String?,
        documentUrl: String?,
        errorCode: String?,
        resolvedAt: Instant
    )

    suspend fun unresolvedFiscalDocuments(): List<FiscalDocument>

    // Oldest timestamp among the first pending entry of every outbox, or null when all are empty.
    suspend fun oldestPendingAt(): Instant? =
        listOfNotNull(
            pendingOutbox(1).firstOrNull()?.sale?.occurredAt,
            pendingAdjustmentOutbox(1).firstOrNull()?.adjustment?.occurredAt,
            pendingCashClosureOutbox(1).firstOrNull()?.closure?.closedAt,
            pendingInventoryOutbox(1).firstOrNull()?.movement?.occurredAt,
            pendingCustomerOutbox(1).firstOrNull()?.customer?.updatedAt,
            pendingFiscalOutbox(1).firstOrNull()?.submission?.requestedAt,
            pendingLoyaltyOutbox(1).firstOrNull()?.movement?.occurredAt
        ).minOrNull()

}
