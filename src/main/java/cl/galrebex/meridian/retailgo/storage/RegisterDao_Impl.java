package cl.galrebex.meridian.retailgo.storage;

import java.util.List;
import unnamed.df0;
import unnamed.g00;
import unnamed.l32;
import unnamed.pi1;
import unnamed.vh1;
import unnamed.y00;

/**
 * Implements RegisterDao against the database in __db. Every query and statement lives in the
 * static *OnConnection methods below, each of which takes an already open connection.
 */
public final class RegisterDao_Impl implements RegisterDao {

  public static final class Companion {
    /**
     * Returns the shared converter list held in g00.e; the same list is returned on every call.
     */
    public final List<df0> getRequiredConverters() {
      return g00.e;
    }

    private Companion() {}
  }

  public static final Companion Companion = new Companion();
  private final vh1 __db;
  private final y00 __insertAdapterOfGiftCardAuthorizationEntity;
  private final y00 __insertAdapterOfGiftCardReversalEntity;
  private final y00 __insertAdapterOfLoyaltyPolicyEntity;
  private final y00 __insertAdapterOfLoyaltyAccountEntity;
  private final y00 __insertAdapterOfLoyaltyMovementEntity;
  private final y00 __insertAdapterOfLoyaltyOutboxEntity;
  private final y00 __insertAdapterOfTenderPolicyEntity;
  private final y00 __insertAdapterOfEmbeddedBarcodePolicyEntity;
  private final y00 __insertAdapterOfEmbeddedBarcodeRuleEntity;
  private final y00 __insertAdapterOfPaymentAttemptEntity;
  private final y00 __insertAdapterOfEnrollmentEntity;
  private final y00 __insertAdapterOfOperatorSecurityPolicyEntity;
  private final y00 __insertAdapterOfOperatorEntity;
  private final y00 __insertAdapterOfOperatorDirectoryEntity;
  private final y00 __insertAdapterOfCashSessionEntity;
  private final y00 __insertAdapterOfCashMovementEntity;
  private final y00 __insertAdapterOfCashSessionClosureEntity;
  private final y00 __insertAdapterOfCashClosureOutboxEntity;
  private final y00 __insertAdapterOfCatalogEntity;
  private final y00 __insertAdapterOfInventoryEntity;
  private final y00 __insertAdapterOfCatalogSyncStateEntity;
  private final y00 __insertAdapterOfPromotionRuleEntity;
  private final y00 __insertAdapterOfCustomerEntity;
  private final y00 __insertAdapterOfCustomerOutboxEntity;
  private final y00 __insertAdapterOfCustomerPrivacySyncStateEntity;
  private final y00 __insertAdapterOfFiscalDocumentEntity;
  private final y00 __insertAdapterOfFiscalOutboxEntity;
  private final y00 __insertAdapterOfFiscalPolicyEntity;
  private final y00 __insertAdapterOfInventoryMovementEntity;
  private final y00 __insertAdapterOfInventoryOutboxEntity;
  private final y00 __insertAdapterOfSaleEntity;
  private final y00 __insertAdapterOfTransactionStateEntity;
  private final y00 __insertAdapterOfSaleLineEntity;
  private final y00 __insertAdapterOfTenderEntity;
  private final y00 __insertAdapterOfJournalEntity;
  private final y00 __insertAdapterOfOutboxEntity;
  private final y00 __insertAdapterOfSaleAdjustmentEntity;
  private final y00 __insertAdapterOfSaleAdjustmentLineEntity;
  private final y00 __insertAdapterOfSaleAdjustmentTenderEntity;
  private final y00 __insertAdapterOfAdjustmentOutboxEntity;
  private final y00 __insertAdapterOfHeldSaleEntity;
  private final y00 __insertAdapterOfHeldSaleLineEntity;

  /**
   * Each insert adapter is created once here and reused for every write to its entity's table, so
   * one DAO instance never rebuilds them.
   */
  public RegisterDao_Impl(vh1 db) {
    __db = db;
    __insertAdapterOfGiftCardAuthorizationEntity = new RegisterDao_Impl$1();
    __insertAdapterOfGiftCardReversalEntity = new RegisterDao_Impl$2();
    __insertAdapterOfLoyaltyPolicyEntity = new RegisterDao_Impl$3();
    __insertAdapterOfLoyaltyAccountEntity = new RegisterDao_Impl$4();
    __insertAdapterOfLoyaltyMovementEntity = new RegisterDao_Impl$5();
    __insertAdapterOfLoyaltyOutboxEntity = new RegisterDao_Impl$6();
    __insertAdapterOfTenderPolicyEntity = new RegisterDao_Impl$7();
    __insertAdapterOfEmbeddedBarcodePolicyEntity = new RegisterDao_Impl$8();
    __insertAdapterOfEmbeddedBarcodeRuleEntity = new RegisterDao_Impl$9();
    __insertAdapterOfPaymentAttemptEntity = new RegisterDao_Impl$10();
    __insertAdapterOfEnrollmentEntity = new RegisterDao_Impl$11();
    __insertAdapterOfOperatorSecurityPolicyEntity = new RegisterDao_Impl$12();
    __insertAdapterOfOperatorEntity = new RegisterDao_Impl$13();
    __insertAdapterOfOperatorDirectoryEntity = new RegisterDao_Impl$14();
    __insertAdapterOfCashSessionEntity = new RegisterDao_Impl$15();
    __insertAdapterOfCashMovementEntity = new RegisterDao_Impl$16();
    __insertAdapterOfCashSessionClosureEntity = new RegisterDao_Impl$17();
    __insertAdapterOfCashClosureOutboxEntity = new RegisterDao_Impl$18();
    __insertAdapterOfCatalogEntity = new RegisterDao_Impl$19();
    __insertAdapterOfInventoryEntity = new RegisterDao_Impl$20();
    __insertAdapterOfCatalogSyncStateEntity = new RegisterDao_Impl$21();
    __insertAdapterOfPromotionRuleEntity = new RegisterDao_Impl$22();
    __insertAdapterOfCustomerEntity = new RegisterDao_Impl$23();
    __insertAdapterOfCustomerOutboxEntity = new RegisterDao_Impl$24();
    __insertAdapterOfCustomerPrivacySyncStateEntity = new RegisterDao_Impl$25();
    __insertAdapterOfFiscalDocumentEntity = new RegisterDao_Impl$26();
    __insertAdapterOfFiscalOutboxEntity = new RegisterDao_Impl$27();
    __insertAdapterOfFiscalPolicyEntity = new RegisterDao_Impl$28();
    __insertAdapterOfInventoryMovementEntity = new RegisterDao_Impl$29();
    __insertAdapterOfInventoryOutboxEntity = new RegisterDao_Impl$30();
    __insertAdapterOfSaleEntity = new RegisterDao_Impl$31();
    __insertAdapterOfTransactionStateEntity = new RegisterDao_Impl$32();
    __insertAdapterOfSaleLineEntity = new RegisterDao_Impl$33();
    __insertAdapterOfTenderEntity = new RegisterDao_Impl$34();
    __insertAdapterOfJournalEntity = new RegisterDao_Impl$35();
    __insertAdapterOfOutboxEntity = new RegisterDao_Impl$36();
    __insertAdapterOfSaleAdjustmentEntity = new RegisterDao_Impl$37();
    __insertAdapterOfSaleAdjustmentLineEntity = new RegisterDao_Impl$38();
    __insertAdapterOfSaleAdjustmentTenderEntity = new RegisterDao_Impl$39();
    __insertAdapterOfAdjustmentOutboxEntity = new RegisterDao_Impl$40();
    __insertAdapterOfHeldSaleEntity = new RegisterDao_Impl$41();
    __insertAdapterOfHeldSaleLineEntity = new RegisterDao_Impl$42();
  }

  // Entry points that run each DAO operation's body on an open connection with its SQL.

  public static Long inventoryOnHandMilliOnConnection(String sku, pi1 connection) throws Exception {
    // COALESCE only turns a NULL column into 0. An unknown sku still yields no row at all.
    return inventoryOnHandMilli$lambda$0("SELECT COALESCE(onHandMilli, 0) FROM inventory WHERE sku = ?", sku, connection);
  }

  public static l32 insertInventoryMovementOnConnection(RegisterDao_Impl dao, InventoryMovementEntity movement, pi1 connection) {
    return insertInventoryMovement$lambda$0(dao, movement, connection);
  }

  public static CustomerEntity customerOnConnection(String customerId, pi1 connection) throws Exception {
    // Inactive customers are not returned, even when the id exists.
    return customer$lambda$0("SELECT * FROM customers WHERE customerId = ? AND active = 1", customerId, connection);
  }

  public static int markCashClosureDeliveredOnConnection(String idempotencyKey, pi1 connection) throws Exception {
    // Delivery also increments attempts and clears lastError. An unknown key matches no row.
    return markCashClosureDelivered$lambda$0("UPDATE cash_closure_outbox SET state = 'DELIVERED', attempts = attempts + 1, lastError = NULL WHERE idempotencyKey = ?",
        idempotencyKey, connection);
  }

  public static List sessionTenderRefundsOnConnection(String cashSessionId, pi1 connection) throws Exception {
    // transactionCount counts distinct adjustments, not tender rows. One refund split over two
    // tenders of the same type therefore counts once. Only APPROVED tenders are summed.
    return sessionTenderRefunds$lambda$0("SELECT t.type AS type, SUM(t.amountMinor) AS amountMinor, COUNT(DISTINCT a.adjustmentId) AS transactionCount FROM sale_adjustment_tenders t JOIN sale_adjustments a ON a.adjustmentId = t.adjustmentId WHERE a.cashSessionId = ? AND t.status = 'APPROVED' GROUP BY t.type",
        cashSessionId, connection);
  }

  public static int markGiftCardCapturedOnConnection(String updatedAt, String authorizationId, pi1 connection) {
    // The status guard makes capture a one-way step. Repeating the call, or calling it after
    // expiry, matches no row. attempts counts the successful capture too.
    return markGiftCardCaptured$lambda$0("UPDATE gift_card_authorizations SET status='CAPTURED',attempts=attempts+1,lastError=NULL,updatedAt=? WHERE authorizationId=? AND status IN ('RESERVED','CAPTURE_PENDING')",
        updatedAt, authorizationId, connection);
  }

  public static l32 upsertEnrollmentOnConnection(RegisterDao_Impl dao, EnrollmentEntity enrollment, pi1 connection) {
    return upsertEnrollment$lambda$0(dao, enrollment, connection);
  }

  public static int pendingGiftCardCaptureCountOnConnection(pi1 connection) {
    return pendingGiftCardCaptureCount$lambda$0("SELECT COUNT(*) FROM gift_card_authorizations WHERE status IN ('RESERVED','CAPTURE_PENDING')",
        connection);
  }

  public static List pendingLoyaltyOutboxOnConnection(int limit, pi1 connection) {
    // rowid order delivers loyalty events in the order they were inserted.
    return pendingLoyaltyOutbox$lambda$0("SELECT * FROM loyalty_outbox WHERE state='PENDING' ORDER BY rowid LIMIT ?",
        limit, connection);
  }

  public static int updateTransactionSyncStateOnConnection(String syncStatus, String lastError, String updatedAt, String transactionId, pi1 connection) {
    // Only a PENDING row moves. Once the sync status has changed, later calls leave it as it is.
    // The fiscal update below has no such guard.
    return updateTransactionSyncState$lambda$0("UPDATE transaction_states SET syncStatus = ?, lastError = ?, updatedAt = ? WHERE transactionId = ? AND syncStatus = 'PENDING'",
        syncStatus, lastError, updatedAt, transactionId, connection);
  }

  public static OutboxEntity outboxOnConnection(String idempotencyKey, pi1 connection) throws Exception {
    return outbox$lambda$0("SELECT * FROM outbox WHERE idempotencyKey = ?", idempotencyKey, connection);
  }

  public static l32 upsertLoyaltyAccountOnConnection(RegisterDao_Impl dao, LoyaltyAccountEntity account, pi1 connection) {
    return upsertLoyaltyAccount$lambda$0(dao, account, connection);
  }

  public static int saleCountOnConnection(pi1 connection) {
    return saleCount$lambda$0("SELECT COUNT(*) FROM sales", connection);
  }

  public static List searchCatalogStockOnConnection(String query, int limit, String categoryId, pi1 connection) {
    // Eight placeholders come from three values: query fills 1 to 5, categoryId fills 6 and 7, and
    // limit fills 8. An empty query matches every item, and a null categoryId matches any
    // category. The inner join drops catalog items that have no inventory row.
    return searchCatalogStock$lambda$0("SELECT * FROM catalog_items c INNER JOIN inventory i ON i.sku = c.sku WHERE (? = '' OR c.barcode LIKE '%' || ? || '%' COLLATE NOCASE OR c.alternateBarcodesPacked LIKE '%' || ? || '%' COLLATE NOCASE OR c.sku LIKE '%' || ? || '%' COLLATE NOCASE OR c.description LIKE '%' || ? || '%' COLLATE NOCASE) AND (? IS NULL OR c.categoryId = ?) AND c.active = 1 ORDER BY c.description COLLATE NOCASE LIMIT ?",
        query, categoryId, limit, connection);
  }

  public static List pendingGiftCardReversalsOnConnection(int limit, pi1 connection) {
    // updatedAt is a string, so this ordering is chronological only while timestamps are stored in
    // a sortable format.
    return pendingGiftCardReversals$lambda$0("SELECT * FROM gift_card_reversals WHERE status='PENDING' ORDER BY updatedAt LIMIT ?",
        limit, connection);
  }

  public static int decrementInventoryOnConnection(String sku, int quantity, pi1 connection) throws Exception {
    // Both SET expressions read the pre-update onHandMilli, so onHand is recomputed from the same
    // value. Example: onHandMilli 2500 with quantity 1 gives onHandMilli 1500 and onHand 1, since
    // integer division truncates. The WHERE guard leaves stock untouched rather than going
    // negative, so insufficient stock updates no row. quantity fills placeholders 1, 2 and 4, and
    // sku fills 3.
    return decrementInventory$lambda$0("UPDATE inventory SET onHand = (onHandMilli - ? * 1000) / 1000, onHandMilli = onHandMilli - ? * 1000 WHERE sku = ? AND onHandMilli >= ? * 1000",
        quantity, sku, connection);
  }

  public static long cashSalesMinorOnConnection(pi1 connection) {
    // UNION ALL keeps repeated values. Plain UNION would merge two equal cash effects and
    // understate the total. The sum spans every session and every adjustment, and COALESCE yields
    // 0 when both tables are empty.
    return cashSalesMinor$lambda$0("SELECT COALESCE(SUM(effect), 0) FROM (SELECT cashEffectMinor AS effect FROM sales UNION ALL SELECT cashEffectMinor AS effect FROM sale_adjustments)",
        connection);
  }

  public static l32 insertHeldSaleOnConnection(RegisterDao_Impl dao, HeldSaleEntity heldSale, pi1 connection) {
    return insertHeldSale$lambda$0(dao, heldSale, connection);
  }

  public static long reservePaymentAttemptOnConnection(RegisterDao_Impl dao, PaymentAttemptEntity attempt, pi1 connection) {
    return reservePaymentAttempt$lambda$0(dao, attempt, connection);
  }

  public static boolean saleExistsOnConnection(String transactionId, pi1 connection) throws Exception {
    return saleExists$lambda$0("SELECT EXISTS(SELECT 1 FROM sales WHERE transactionId = ?)", transactionId, connection);
  }

  public static long sessionGrossSalesOnConnection(String cashSessionId, pi1 connection) throws Exception {
    return sessionGrossSales$lambda$0("SELECT COALESCE(SUM(grossMinor), 0) FROM sales WHERE cashSessionId = ?", cashSessionId,
        connection);
  }

  public static int markGiftCardExpiredOnConnection(String updatedAt, String authorizationId, pi1 connection) {
    // Uses the same RESERVED/CAPTURE_PENDING guard as capture, so an authorization ends up either
    // captured or expired, never both.
    return markGiftCardExpired$lambda$0("UPDATE gift_card_authorizations SET status='EXPIRED',attempts=attempts+1,lastError='authorization_expired_without_sale',updatedAt=? WHERE authorizationId=? AND status IN ('RESERVED','CAPTURE_PENDING')",
        updatedAt, authorizationId, connection);
  }

  public static List pendingInventoryOutboxOnConnection(int limit, pi1 connection) {
    // rowid keeps inventory events in insertion order.
    return pendingInventoryOutbox$lambda$0("SELECT * FROM inventory_outbox WHERE state = 'PENDING' ORDER BY rowid LIMIT ?",
        limit, connection);
  }

  public static l32 insertCashClosureOutboxOnConnection(RegisterDao_Impl dao, CashClosureOutboxEntity outbox, pi1 connection) {
    return insertCashClosureOutbox$lambda$0(dao, outbox, connection);
  }

  public static GiftCardAuthorizationEntity giftCardAuthorizationOnConnection(String authorizationId, pi1 connection) throws Exception {
    return giftCardAuthorization$lambda$0("SELECT * FROM gift_card_authorizations WHERE authorizationId=?", authorizationId, connection);
  }

  public static CashSessionClosureEntity cashSessionClosureOnConnection(String eventId, pi1 connection) throws Exception {
    return cashSessionClosure$lambda$0("SELECT * FROM cash_session_closures WHERE eventId = ?", eventId, connection);
  }

  public static int compareAndSetWholeInventoryOnConnection(int onHand, String sku, int expectedOnHand, pi1 connection) {
    // Compare-and-set on whole units. The row changes only if both columns still equal
    // expectedOnHand, so a fractional stock never matches. Example: onHandMilli 2500 with
    // expectedOnHand 2 fails, because 2 * 1000 is 2000. onHand fills placeholders 1 and 2, sku
    // fills 3, and expectedOnHand fills 4 and 5.
    return compareAndSetWholeInventory$lambda$0("UPDATE inventory SET onHand = ?, onHandMilli = ? * 1000 WHERE sku = ? AND onHand = ? AND onHandMilli = ? * 1000",
        onHand, sku, expectedOnHand, connection);
  }

  public static int pendingCountOnConnection(pi1 connection) {
    // Totals only the sale, adjustment, cash closure and inventory outboxes. Loyalty, customer and
    // fiscal outboxes are not included.
    return pendingCount$lambda$0("SELECT (SELECT COUNT(*) FROM outbox WHERE state = 'PENDING') + (SELECT COUNT(*) FROM adjustment_outbox WHERE state = 'PENDING') + (SELECT COUNT(*) FROM cash_closure_outbox WHERE state = 'PENDING') + (SELECT COUNT(*) FROM inventory_outbox WHERE state = 'PENDING')",
        connection);
  }

  public static SaleAdjustmentEntity adjustmentOnConnection(String adjustmentId, pi1 connection) throws Exception {
    return adjustment$lambda$0("SELECT * FROM sale_adjustments WHERE adjustmentId = ?", adjustmentId, connection);
  }

  public static long returnedQuantityMilliOnConnection(String originalLineId, pi1 connection) throws Exception {
    // Sums every adjustment line that points at the original line, whatever the parent
    // adjustment's state. An empty result gives 0.
    return returnedQuantityMilli$lambda$0("SELECT COALESCE(SUM(quantityMilli), 0) FROM sale_adjustment_lines WHERE originalLineId = ?",
        originalLineId, connection);
  }

  public static int giftCardReviewCountOnConnection(pi1 connection) {
    return giftCardReviewCount$lambda$0("SELECT COUNT(*) FROM gift_card_authorizations WHERE status='REQUIRES_REVIEW'",
        connection);
  }

  public static List heldSaleLinesOnConnection(String heldSaleId, pi1 connection) throws Exception {
    // position fixes the line order of a held sale.
    return heldSaleLines$lambda$0("SELECT * FROM held_sale_lines WHERE heldSaleId = ? ORDER BY position", heldSaleId, connection);
  }

  public static int markLoyaltyDeliveryFailedOnConnection(boolean deadLetter, String lastError, String movementId, pi1 connection) {
    // A bound value equal to 1 parks the row as DEAD_LETTER. Anything else puts it back to PENDING
    // for another pass. lastError is cut to its first 128 characters, and attempts grows on every
    // failure.
    return markLoyaltyDeliveryFailed$lambda$0("UPDATE loyalty_outbox SET state=CASE WHEN ?=1 THEN 'DEAD_LETTER' ELSE 'PENDING' END,attempts=attempts+1,lastError=substr(?,1,128) WHERE movementId=?",
        deadLetter, lastError, movementId, connection);
  }

  public static l32 insertCustomerOutboxOnConnection(RegisterDao_Impl dao, CustomerOutboxEntity outbox, pi1 connection) {
    return insertCustomerOutbox$lambda$0(dao, outbox, connection);
  }

  public static l32 insertFiscalOutboxOnConnection(RegisterDao_Impl dao, FiscalOutboxEntity outbox, pi1 connection) {
    return insertFiscalOutbox$lambda$0(dao, outbox, connection);
  }

  public static long cashMovementTotalOnConnection(String sessionId, String type, pi1 connection) {
    return cashMovementTotal$lambda$0("SELECT COALESCE(SUM(amountMinor), 0) FROM cash_movements WHERE sessionId = ? AND type = ?",
        sessionId, type, connection);
  }

  public static int updateTransactionFiscalStateOnConnection(String fiscalStatus, String lastError, String updatedAt, String transactionId, pi1 connection) {
    return updateTransactionFiscalState$lambda$0("UPDATE transaction_states SET fiscalStatus=?, lastError=?, updatedAt=? WHERE transactionId=?",
        fiscalStatus, lastError, updatedAt, transactionId, connection);
  }

  public static l32 clearCatalogOnConnection(pi1 connection) {
    // Clears catalog_items only. Inventory rows and catalog_sync_state stay as they are.
    return clearCatalog$lambda$0("DELETE FROM catalog_items", connection);
  }

  public static l32 insertCatalogOnConnection(RegisterDao_Impl dao, List items, pi1 connection) {
    return insertCatalog$lambda$0(dao, items, connection);
  }

  public static l32 upsertTenderPolicyOnConnection(RegisterDao_Impl dao, TenderPolicyEntity policy, pi1 connection) {
    return upsertTenderPolicy$lambda$0(dao, policy, connection);
  }

  public static int adjustmentCountOnConnection(String originalTransactionId, pi1 connection) throws Exception {
    return adjustmentCount$lambda$0("SELECT COUNT(*) FROM sale_adjustments WHERE originalTransactionId = ?", originalTransactionId, connection);
  }

  public static LoyaltyPolicyEntity loyaltyPolicyOnConnection(pi1 connection) {
    // The policy is a single row keyed by singletonId 1.
    return loyaltyPolicy$lambda$0("SELECT * FROM loyalty_policy WHERE singletonId=1", connection);
  }

  public static l32 insertInventoryOutboxOnConnection(RegisterDao_Impl dao, InventoryOutboxEntity outbox, pi1 connection) {
    return insertInventoryOutbox$lambda$0(dao, outbox, connection);
  }

  public static OperatorSecurityPolicyEntity operatorSecurityPolicyOnConnection(pi1 connection) {
    return operatorSecurityPolicy$lambda$0("SELECT * FROM operator_security_policy WHERE singletonId = 1", connection);
  }

  public static l32 insertCashSessionClosureOnConnection(RegisterDao_Impl dao, CashSessionClosureEntity closure, pi1 connection) {
    return insertCashSessionClosure$lambda$0(dao, closure, connection);
  }

  public static int markInventoryDeliveryFailedOnConnection(boolean deadLetter, String lastError, String movementId, pi1 connection) {
    // Same failure rule as the loyalty outbox: 1 means DEAD_LETTER, otherwise PENDING, with
    // lastError cut to 128 characters.
    return markInventoryDeliveryFailed$lambda$0("UPDATE inventory_outbox SET state = CASE WHEN ? = 1 THEN 'DEAD_LETTER' ELSE 'PENDING' END, attempts = attempts + 1, lastError = substr(?, 1, 128) WHERE movementId = ?",
        deadLetter, lastError, movementId, connection);
  }

  public static Integer inventoryOnHandOnConnection(String sku, pi1 connection) throws Exception {
    // Same as the milli lookup: an unknown sku yields no row rather than 0.
    return inventoryOnHand$lambda$0("SELECT COALESCE(onHand, 0) FROM inventory WHERE sku = ?", sku, connection);
  }

  public static List linesOnConnection(String transactionId, pi1 connection) throws Exception {
    // position fixes the line order of a sale.
    return lines$lambda$0("SELECT * FROM sale_lines WHERE transactionId = ? ORDER BY position", transactionId, connection);
  }

  public static Long catalogVersionOnConnection(pi1 connection) {
    // Reads the single catalog_sync_state row.
    return catalogVersion$lambda$0("SELECT version FROM catalog_sync_state WHERE singletonId = 1", connection);
  }

  public static l32 upsertCustomerPrivacySyncStateOnConnection(RegisterDao_Impl dao, CustomerPrivacySyncStateEntity state, pi1 connection) {
    return upsertCustomerPrivacySyncState$lambda$0(dao, state, connection);
  }

  public static l32 upsertOperatorSecurityPolicyOnConnection(RegisterDao_Impl dao, OperatorSecurityPolicyEntity policy, pi1 connection) {
    return upsertOperatorSecurityPolicy$lambda$0(dao, policy, connection);
  }

  public static CashSessionEntity currentSessionOnConnection(pi1 connection) {
    // Takes the most recently opened session that has no closedAt. Any older open sessions are
    // ignored.
    return currentSession$lambda$0("SELECT * FROM cash_sessions WHERE closedAt IS NULL ORDER BY openedAt DESC LIMIT 1",
        connection);
  }

  public static long refundedAmountOnConnection(String originalTenderId, pi1 connection) throws Exception {
    // Only APPROVED refund tenders count toward the amount already refunded.
    return refundedAmount$lambda$0("SELECT COALESCE(SUM(amountMinor), 0) FROM sale_adjustment_tenders WHERE originalTenderId = ? AND status = 'APPROVED'",
        originalTenderId, connection);
  }

  public static List tendersOnConnection(String transactionId, pi1 connection) throws Exception {
    // position fixes the tender order of a sale.
    return tenders$lambda$0("SELECT * FROM sale_tenders WHERE transactionId = ? ORDER BY position", transactionId, connection);
  }

  public static List pendingGiftCardCapturesOnConnection(int limit, pi1 connection) {
    // Oldest update first, so stalled captures are retried before recent ones.
    return pendingGiftCardCaptures$lambda$0("SELECT * FROM gift_card_authorizations WHERE status IN ('RESERVED','CAPTURE_PENDING') ORDER BY updatedAt LIMIT ?",
        limit, connection);
  }

  public static int markAdjustmentDeliveredOnConnection(String idempotencyKey, pi1 connection) throws Exception {
    return markAdjustmentDelivered$lambda$0("UPDATE adjustment_outbox SET state = 'DELIVERED', attempts = attempts + 1, lastError = NULL WHERE idempotencyKey = ?",
        idempotencyKey, connection);
  }

  public static l32 insertJournalOnConnection(RegisterDao_Impl dao, JournalEntity journal, pi1 connection) {
    return insertJournal$lambda$0(dao, journal, connection);
  }

  public static int sessionSaleCountOnConnection(String cashSessionId, pi1 connection) throws Exception {
    return sessionSaleCount$lambda$0("SELECT COUNT(*) FROM sales WHERE cashSessionId = ?", cashSessionId, connection);
  }

  public static l32 insertEmbeddedBarcodeRulesOnConnection(RegisterDao_Impl dao, List rules, pi1 connection) {
    return insertEmbeddedBarcodeRules$lambda$0(dao, rules, connection);
  }
}
