/*
 * Declares the register database's queries as suspend functions that Room implements. Entities go
 * in and out, and the mappers in this package turn them into domain records. Lookups by id return
 * a nullable entity, except adjustment and cashSessionClosure. Inserts take one entity or a list,
 * and upserts take the single policy or state rows. The mark, update, resolve and compare-and-set
 * calls take a key with the new values and return an Int. Amounts are Long minor units and
 * timestamps are passed as text. Each outbox has its own pending query with a row limit, plus its
 * own success and failure marks.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Dao

/**
 * Room DAO for the register database: every read and write of sales, cash sessions, catalog,
 * inventory, customers, loyalty, gift cards, fiscal documents and the sync outboxes.
 */
@Dao
interface RegisterDao {
    /**
     * Returns a non-null entity, as cashSessionClosure does, while the other id lookups are
     * nullable. A caller holding an unconfirmed id can check adjustmentExists first.
     */
    suspend fun adjustment(adjustmentId: String): SaleAdjustmentEntity
    /**
     * Keyed by the original sale's transaction id rather than an adjustment id, so it counts the
     * adjustments recorded against one sale.
     */
    suspend fun adjustmentCount(originalTransactionId: String): Int
    /**
     * A null result is a separate answer from any state text. saleDeliveryState gives sales the
     * same shape.
     */
    suspend fun adjustmentDeliveryState(adjustmentId: String): String?
    suspend fun adjustmentExists(adjustmentId: String): Boolean
    /**
     * Returns the rows stored by insertAdjustmentLines. The mappers' toEntity(ownerId, position)
     * gives each of those rows its adjustment id and position.
     */
    suspend fun adjustmentLines(adjustmentId: String): List<SaleAdjustmentLineEntity>
    suspend fun adjustmentTenders(adjustmentId: String): List<SaleAdjustmentTenderEntity>
    suspend fun allCatalogItems(): List<CatalogEntity>
    /**
     * Sums one movement type within one session as Long minor units; the type is passed as text.
     */
    suspend fun cashMovementTotal(sessionId: String, movementType: String): Long
    /**
     * Takes no session id, unlike sessionCashSales, which takes one.
     */
    suspend fun cashSalesMinor(): Long
    /**
     * Non-null lookup by eventId. The mappers turn the row back into a CashClosureRequest, the
     * same type it was written from.
     */
    suspend fun cashSessionClosure(eventId: String): CashSessionClosureEntity
    suspend fun catalogVersion(): Long?
    suspend fun clearCatalog(): Unit
    suspend fun clearEmbeddedBarcodeRules(): Unit
    suspend fun clearOperators(): Unit
    suspend fun clearPromotionRules(): Unit
    /**
     * The closing time goes in as text. The expected, declared and variance amounts are separate
     * minor-unit values, all supplied by the caller.
     */
    suspend fun closeSession(sessionId: String, closedByOperatorId: String, closedAt: String, expectedCashMinor: Long, declaredCashMinor: Long, varianceMinor: Long): Int
    /**
     * Takes the on-hand value the caller last read along with the value to write, and the Int
     * result is what the caller checks afterwards. compareAndSetLoyaltyBalance and
     * compareAndSetWholeInventory have the same shape.
     */
    suspend fun compareAndSetInventory(sku: String, expectedOnHand: Int, newOnHand: Int): Int
    suspend fun compareAndSetLoyaltyBalance(customerId: String, expectedBalancePoints: Long, newBalancePoints: Long): Int
    suspend fun compareAndSetWholeInventory(sku: String, expectedOnHand: Int, newOnHand: Int): Int
    suspend fun completeFiscalOutbox(submissionId: String): Int
    suspend fun currentSession(): CashSessionEntity?
    suspend fun customer(customerId: String): CustomerEntity?
    suspend fun customerAny(customerId: String): CustomerEntity?
    suspend fun customerPrivacyCursor(): Long?
    suspend fun deadLetterCount(): Int
    /**
     * The Milli variants carry the quantity as a Long and the plain ones as an Int.
     * incrementInventory, inventoryOnHand and returnedQuantity come in the same two forms.
     */
    suspend fun decrementInventory(sku: String, quantity: Int): Int
    suspend fun decrementInventoryMilli(sku: String, quantityMilli: Long): Int
    /**
     * Both customer outbox calls are keyed by customer id; the delete returns an Int and the
     * discard returns nothing.
     */
    suspend fun deleteCustomerOutbox(customerId: String): Int
    suspend fun deleteHeldSale(heldSaleId: String): Int
    suspend fun discardSupersededCustomerOutbox(customerId: String): Unit
    suspend fun embeddedBarcodePolicy(): EmbeddedBarcodePolicyEntity?
    suspend fun embeddedBarcodeRules(): List<EmbeddedBarcodeRuleEntity>
    /**
     * Nullable, as are the policy and directory reads (fiscalPolicy, loyaltyPolicy, tenderPolicy,
     * operatorSecurityPolicy, embeddedBarcodePolicy, operatorDirectory). Each of those rows is
     * written by its own upsert method.
     */
    suspend fun enrollment(): EnrollmentEntity?
    suspend fun findCatalogItem(barcode: String): CatalogEntity?
    suspend fun fiscalDocument(submissionId: String): FiscalDocumentEntity?
    suspend fun fiscalDocumentForAdjustment(adjustmentId: String): FiscalDocumentEntity?
    suspend fun fiscalDocumentForTransaction(transactionId: String): FiscalDocumentEntity?
    suspend fun fiscalPolicy(): FiscalPolicyEntity?
    suspend fun giftCardAuthorization(authorizationId: String): GiftCardAuthorizationEntity?
    suspend fun giftCardReversalReviewCount(): Int
    suspend fun giftCardReviewCount(): Int
    /**
     * Held sale lines are fetched per held sale id, and deleteHeldSale takes the same id.
     */
    suspend fun heldSaleLines(heldSaleId: String): List<HeldSaleLineEntity>
    suspend fun heldSales(): List<HeldSaleEntity>
    suspend fun incrementInventory(sku: String, quantity: Int): Int
    suspend fun incrementInventoryMilli(sku: String, quantityMilli: Long): Int
    /**
     * An adjustment is written as a header, lines, tenders and an outbox row through these four
     * inserts. A sale has the matching set: insertSale, insertLines, insertTenders and
     * insertOutbox.
     */
    suspend fun insertAdjustment(adjustment: SaleAdjustmentEntity): Unit
    suspend fun insertAdjustmentLines(lines: List<SaleAdjustmentLineEntity>): Unit
    suspend fun insertAdjustmentOutbox(outbox: AdjustmentOutboxEntity): Unit
    suspend fun insertAdjustmentTenders(tenders: List<SaleAdjustmentTenderEntity>): Unit
    suspend fun insertCashClosureOutbox(outbox: CashClosureOutboxEntity): Unit
    suspend fun insertCashMovement(movement: CashMovementEntity): Unit
    suspend fun insertCashSessionClosure(closure: CashSessionClosureEntity): Unit
    suspend fun insertCatalog(items: List<CatalogEntity>): Unit
    suspend fun insertCustomerOutbox(outbox: CustomerOutboxEntity): Unit
    suspend fun insertEmbeddedBarcodeRules(rules: List<EmbeddedBarcodeRuleEntity>): Unit
    suspend fun insertFiscalDocument(document: FiscalDocumentEntity): Unit
    suspend fun insertFiscalOutbox(outbox: FiscalOutboxEntity): Unit
    suspend fun insertGiftCardAuthorization(authorization: GiftCardAuthorizationEntity): Unit
    suspend fun insertGiftCardReversals(reversals: List<GiftCardReversalEntity>): Unit
    suspend fun insertHeldSale(heldSale: HeldSaleEntity): Unit
    suspend fun insertHeldSaleLines(lines: List<HeldSaleLineEntity>): Unit
    suspend fun insertInventory(items: List<InventoryEntity>): Unit
    suspend fun insertInventoryMovement(movement: InventoryMovementEntity): Unit
    suspend fun insertInventoryOutbox(outbox: InventoryOutboxEntity): Unit
    suspend fun insertJournal(entry: JournalEntity): Unit
    suspend fun insertLines(lines: List<SaleLineEntity>): Unit
    suspend fun insertLoyaltyMovement(movement: LoyaltyMovementEntity): Unit
    suspend fun insertLoyaltyOutbox(outbox: LoyaltyOutboxEntity): Unit
    suspend fun insertOperators(operators: List<OperatorEntity>): Unit
    suspend fun insertOutbox(outbox: OutboxEntity): Unit
    suspend fun insertPromotionRules(rules: List<PromotionRuleEntity>): Unit
    suspend fun insertSale(sale: SaleEntity): Unit
    suspend fun insertSession(session: CashSessionEntity): Unit
    suspend fun insertTenders(tenders: List<TenderEntity>): Unit
    /**
     * Written once per transaction, then changed field by field through
     * updateTransactionFiscalState and updateTransactionSyncState.
     */
    suspend fun insertTransactionState(state: TransactionStateEntity): Unit
    suspend fun inventoryMovement(movementId: String): InventoryMovementEntity?
    suspend fun inventoryMovements(sku: String, limit: Int): List<InventoryMovementEntity>
    /**
     * Nullable, so a SKU with no inventory row can be told apart from one holding zero.
     */
    suspend fun inventoryOnHand(sku: String): Int?
    suspend fun inventoryOnHandMilli(sku: String): Long?
    suspend fun journalCount(): Int
    suspend fun lines(transactionId: String): List<SaleLineEntity>
    suspend fun loyaltyAccount(customerId: String): LoyaltyAccountEntity?
    suspend fun loyaltyMovement(movementId: String): LoyaltyMovementEntity?
    suspend fun loyaltyMovements(customerId: String, limit: Int): List<LoyaltyMovementEntity>
    suspend fun loyaltyPolicy(): LoyaltyPolicyEntity?
    suspend fun markAdjustmentDelivered(messageId: String): Int
    suspend fun markAdjustmentDeliveryFailed(messageId: String, rejectionReason: String, permanent: Boolean): Int
    suspend fun markCashClosureDelivered(messageId: String): Int
    suspend fun markCashClosureDeliveryFailed(messageId: String, rejectionReason: String, permanent: Boolean): Int
    suspend fun markCustomerDelivered(messageId: String): Int
    suspend fun markCustomerDeliveryFailed(messageId: String, rejectionReason: String, permanent: Boolean): Int
    /**
     * These act on the sale outbox and are keyed by the same idempotencyKey that outbox lookup
     * takes.
     */
    suspend fun markDelivered(idempotencyKey: String): Int
    suspend fun markDeliveryFailed(idempotencyKey: String, errorCode: String, permanent: Boolean): Int
    suspend fun markFiscalDeliveryFailed(submissionId: String, errorCode: String, permanent: Boolean): Int
    /**
     * Fiscal submissions are marked through markFiscalSubmitted, markFiscalDeliveryFailed,
     * resolveFiscalDocument and completeFiscalOutbox, all keyed by submissionId.
     */
    suspend fun markFiscalSubmitted(submissionId: String): Int
    /**
     * Each gift card transition also takes updatedAt as text, unlike the outbox marks. Captures
     * are keyed by authorizationId and reversals by reversalId.
     */
    suspend fun markGiftCardCaptureFailed(authorizationId: String, errorCode: String, permanent: Boolean, updatedAt: String): Int
    suspend fun markGiftCardCaptured(authorizationId: String, updatedAt: String): Int
    suspend fun markGiftCardExpired(authorizationId: String, updatedAt: String): Int
    suspend fun markGiftCardReversalFailed(reversalId: String, errorCode: String, permanent: Boolean, updatedAt: String): Int
    suspend fun markGiftCardReversed(reversalId: String, updatedAt: String): Int
    suspend fun markGiftCardSaleCommitted(authorizationId: String, updatedAt: String): Int
    suspend fun markInventoryDelivered(movementId: String): Int
    suspend fun markInventoryDeliveryFailed(movementId: String, errorCode: String, permanent: Boolean): Int
    suspend fun markLoyaltyDelivered(movementId: String): Int
    suspend fun markLoyaltyDeliveryFailed(movementId: String, errorCode: String, permanent: Boolean): Int
    suspend fun operator(operatorId: String): OperatorEntity?
    suspend fun operatorDirectory(): OperatorDirectoryEntity?
    suspend fun operatorSecurityPolicy(): OperatorSecurityPolicyEntity?
    suspend fun operators(): List<OperatorEntity>
    suspend fun outbox(idempotencyKey: String): OutboxEntity?
    suspend fun paymentAttempt(idempotencyKey: String): PaymentAttemptEntity?
    suspend fun pendingAdjustmentOutbox(limit: Int): List<AdjustmentOutboxEntity>
    /**
     * Each pending query takes a row limit. requireOutboxLimit in the mappers is the shared helper
     * for that value.
     */
    suspend fun pendingCashClosureOutbox(limit: Int): List<CashClosureOutboxEntity>
    suspend fun pendingCount(): Int
    suspend fun pendingCustomerOutbox(limit: Int): List<CustomerOutboxEntity>
    suspend fun pendingFiscalOutbox(limit: Int): List<FiscalOutboxEntity>
    suspend fun pendingGiftCardCaptureCount(): Int
    suspend fun pendingGiftCardCaptures(limit: Int): List<GiftCardAuthorizationEntity>
    suspend fun pendingGiftCardReversalCount(): Int
    suspend fun pendingGiftCardReversals(limit: Int): List<GiftCardReversalEntity>
    suspend fun pendingInventoryOutbox(limit: Int): List<InventoryOutboxEntity>
    suspend fun pendingLoyaltyOutbox(limit: Int): List<LoyaltyOutboxEntity>
    suspend fun pendingOutbox(limit: Int): List<OutboxEntity>
    suspend fun promotionRules(): List<PromotionRuleEntity>
    suspend fun refundedAmount(originalTenderId: String): Long
    /**
     * Returns a Long rather than an Int. ReservationResult pairs the stored attempt with whether
     * this reservation created it.
     */
    suspend fun reservePaymentAttempt(attempt: PaymentAttemptEntity): Long
    /**
     * Only status and resolvedAt are non-null; the authority reference, document number, document
     * URL and error code may each be null.
     */
    suspend fun resolveFiscalDocument(submissionId: String, status: String, authorityReference: String?, documentNumber: String?, documentUrl: String?, errorCode: String?, resolvedAt: String): Int
    suspend fun returnedQuantity(originalLineId: String): Int
    suspend fun returnedQuantityMilli(originalLineId: String): Long
    suspend fun sale(transactionId: String): SaleEntity?
    suspend fun saleCount(): Int
    suspend fun saleDeliveryState(transactionId: String): String?
    suspend fun saleExists(transactionId: String): Boolean
    /**
     * The search methods take free text and a row limit, and searchCatalogStock also takes a
     * nullable category id.
     */
    suspend fun salesHistory(query: String, limit: Int): List<SaleSummaryRow>
    suspend fun searchCatalog(query: String, limit: Int): List<CatalogEntity>
    suspend fun searchCatalogStock(query: String, categoryId: String?, limit: Int): List<CatalogStockRow>
    suspend fun searchCustomers(query: String, limit: Int): List<CustomerEntity>
    suspend fun session(sessionId: String): CashSessionEntity?
    suspend fun sessionAdjustments(sessionId: String): Long
    suspend fun sessionCashSales(sessionId: String): Long
    suspend fun sessionGrossSales(sessionId: String): Long
    suspend fun sessionSaleCount(sessionId: String): Int
    suspend fun sessionTenderRefunds(sessionId: String): List<TenderTotalRow>
    suspend fun sessionTenderSales(sessionId: String): List<TenderTotalRow>
    suspend fun tenderPolicy(): TenderPolicyEntity?
    suspend fun tenders(transactionId: String): List<TenderEntity>
    suspend fun transactionState(transactionId: String): TransactionStateEntity?
    suspend fun unresolvedFiscalDocuments(): List<FiscalDocumentEntity>
    suspend fun unresolvedPaymentAttempts(): List<PaymentAttemptEntity>
    /**
     * The two values mirror OperatorRecord's failedPinAttempts and pinLockedUntil. The lock goes
     * in as text, and null matches OperatorRecord's default of no lock.
     */
    suspend fun updateOperatorAuthentication(operatorId: String, failedPinAttempts: Int, pinLockedUntil: String?): Int
    /**
     * Writes every attempt field under one idempotency key: transaction, amount, currency, status,
     * provider reference, failure reason and the update time as text.
     */
    suspend fun updatePaymentAttempt(idempotencyKey: String, transactionId: String, amountMinor: Long, currency: String, status: String, providerReference: String?, failureReason: String?, updatedAt: String): Int
    /**
     * Fiscal and sync state are updated separately, each with its own lastError and update time.
     */
    suspend fun updateTransactionFiscalState(transactionId: String, fiscalStatus: String, lastError: String?, updatedAt: String): Int
    suspend fun updateTransactionSyncState(transactionId: String, syncStatus: String, lastError: String?, updatedAt: String): Int
    /**
     * The upserts cover the single settings and sync-state rows, while customers and loyalty
     * accounts are upserted per customer.
     */
    suspend fun upsertCatalogSyncState(state: CatalogSyncStateEntity): Unit
    suspend fun upsertCustomer(customer: CustomerEntity): Unit
    suspend fun upsertCustomerPrivacySyncState(state: CustomerPrivacySyncStateEntity): Unit
    suspend fun upsertEmbeddedBarcodePolicy(policy: EmbeddedBarcodePolicyEntity): Unit
    suspend fun upsertEnrollment(enrollment: EnrollmentEntity): Unit
    suspend fun upsertFiscalPolicy(policy: FiscalPolicyEntity): Unit
    suspend fun upsertLoyaltyAccount(account: LoyaltyAccountEntity): Unit
    suspend fun upsertLoyaltyPolicy(policy: LoyaltyPolicyEntity): Unit
    suspend fun upsertOperatorDirectory(directory: OperatorDirectoryEntity): Unit
    suspend fun upsertOperatorSecurityPolicy(policy: OperatorSecurityPolicyEntity): Unit
    suspend fun upsertTenderPolicy(policy: TenderPolicyEntity): Unit
}
