package cl.galrebex.meridian.retailgo.storage;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KClass;

import unnamed.ColumnIndexes;
import unnamed.ConnectionUtil;
import unnamed.RegisterCallback;
import unnamed.RegisterQuery;
import unnamed.DBUtil;
import unnamed.EmptyList;
import unnamed.HandlerInvoker;
import unnamed.InsertionAdapter;
import unnamed.SqlConnection;
import unnamed.SqlStatement;
import unnamed.bg0;
import unnamed.dg0;
import unnamed.np0;
import unnamed.pi1;
import unnamed.ri1;

/**
 * Implements RegisterDao against the database in __db. Every query and statement lives in the
 * static *OnConnection methods below, each of which takes an already open connection.
 *
 * Each statement body prepares the SQL on the given connection, binds parameters by 1-based
 * position and reads result columns by 0-based index. It closes the statement in finally, so the
 * statement is released even when reading a row throws.
 *
 * Data-access implementation for the register's local SQL store. Every helper prepares its own
 * statement and closes it in a finally block, so the statement is released whether binding,
 * stepping or mapping fails. Write helpers return the changed-row count from DBUtil, and read
 * helpers return null or an empty list when nothing matches.
 *
 * Row mapping for the register's tables. Columns are found by name rather than position, so SELECT
 * * and column order in the schema do not matter. Each mapper reads only the columns it names.
 *
 * A data-access object with one insertion adapter per entity type. Its query helpers are static
 * and take the SQL text and the connection as arguments. The public run methods supply the fixed
 * SQL text, or the DAO instance for inserts, and delegate to the matching private helper.
 *
 * Storage access for the register. Each static entry point holds its SQL text and hands it, with
 * its arguments, to a helper that prepares, binds, steps and closes the statement on the given
 * connection.
 *
 * Each query body is a static method that takes its SQL and a connection and closes its statement
 * in finally. The public ...On methods pair each body with its SQL text.
 *
 * Each helper here prepares the given SQL on the caller's connection, binds values by position,
 * maps rows to entities and closes the statement in a finally block. The SQL text is passed in or
 * fixed in the public wrappers, so bind positions and column names must stay in step with that
 * text.
 *
 * Every RegisterDao method here hands __db, the caller's continuation and a lambda that calls its
 * static entry point to HandlerInvoker.performSuspending or np0.O. Reads (lookups, counts, pending
 * lists) pass (true, false) and writes pass (false, true); a new method that copies a read as a
 * template for a write must flip both flags. Each method returns Object: either the entry point's
 * result or COROUTINE_SUSPENDED.
 */
public final class RegisterDao_Impl implements RegisterDao {
  // Insertion adapters are held per entity type and shared by every insert made through this
  // instance. Each insert helper uses only the adapter for its own entity type. The adapters are
  // final, so they are set once and shared by every insert.
  private final InsertionAdapter __insertAdapterOfGiftCardAuthorizationEntity;
  private final InsertionAdapter __insertAdapterOfGiftCardReversalEntity;
  private final InsertionAdapter __insertAdapterOfLoyaltyPolicyEntity;
  private final InsertionAdapter __insertAdapterOfLoyaltyAccountEntity;
  private final InsertionAdapter __insertAdapterOfLoyaltyMovementEntity;
  private final InsertionAdapter __insertAdapterOfLoyaltyOutboxEntity;
  private final InsertionAdapter __insertAdapterOfTenderPolicyEntity;
  private final InsertionAdapter __insertAdapterOfEmbeddedBarcodePolicyEntity;
  private final InsertionAdapter __insertAdapterOfEmbeddedBarcodeRuleEntity;
  // Used only by reservePaymentAttempt to insert a payment attempt and return the new id.
  private final InsertionAdapter __insertAdapterOfPaymentAttemptEntity;
  private final InsertionAdapter __insertAdapterOfEnrollmentEntity;
  private final InsertionAdapter __insertAdapterOfOperatorSecurityPolicyEntity;
  private final InsertionAdapter __insertAdapterOfOperatorEntity;
  private final InsertionAdapter __insertAdapterOfOperatorDirectoryEntity;
  private final InsertionAdapter __insertAdapterOfCashSessionEntity;
  private final InsertionAdapter __insertAdapterOfCashMovementEntity;
  private final InsertionAdapter __insertAdapterOfCashSessionClosureEntity;
  private final InsertionAdapter __insertAdapterOfCashClosureOutboxEntity;
  private final InsertionAdapter __insertAdapterOfCatalogEntity;
  private final InsertionAdapter __insertAdapterOfInventoryEntity;
  private final InsertionAdapter __insertAdapterOfCatalogSyncStateEntity;
  private final InsertionAdapter __insertAdapterOfPromotionRuleEntity;
  private final InsertionAdapter __insertAdapterOfCustomerEntity;
  private final InsertionAdapter __insertAdapterOfCustomerOutboxEntity;
  private final InsertionAdapter __insertAdapterOfCustomerPrivacySyncStateEntity;
  private final InsertionAdapter __insertAdapterOfFiscalDocumentEntity;
  private final InsertionAdapter __insertAdapterOfFiscalOutboxEntity;
  private final InsertionAdapter __insertAdapterOfFiscalPolicyEntity;
  private final InsertionAdapter __insertAdapterOfInventoryMovementEntity;
  private final InsertionAdapter __insertAdapterOfInventoryOutboxEntity;
  private final InsertionAdapter __insertAdapterOfSaleEntity;
  private final InsertionAdapter __insertAdapterOfTransactionStateEntity;
  private final InsertionAdapter __insertAdapterOfSaleLineEntity;
  private final InsertionAdapter __insertAdapterOfTenderEntity;
  private final InsertionAdapter __insertAdapterOfJournalEntity;
  private final InsertionAdapter __insertAdapterOfOutboxEntity;
  private final InsertionAdapter __insertAdapterOfSaleAdjustmentEntity;
  private final InsertionAdapter __insertAdapterOfSaleAdjustmentLineEntity;
  private final InsertionAdapter __insertAdapterOfSaleAdjustmentTenderEntity;
  private final InsertionAdapter __insertAdapterOfAdjustmentOutboxEntity;
  private final InsertionAdapter __insertAdapterOfHeldSaleEntity;
  private final InsertionAdapter __insertAdapterOfHeldSaleLineEntity;

  /**
   * Each insert adapter is created once here and reused for every write to its entity's table, so
   * one DAO instance never rebuilds them.
   */
  public RegisterDao_Impl(RoomDatabase db) {
    __db = db;
    __insertAdapterOfGiftCardAuthorizationEntity = new RegisterDao_Impl$1();
    __insertAdapterOfGiftCardReversalEntity = new RegisterDao_Impl$2();
    __insertAdapterOfLoyaltyPolicyEntity = new RegisterDao_Impl$3();
    __insertAdapterOfLoyaltyAccountEntity = new LoyaltyAccountInsertionAdapter();
    __insertAdapterOfLoyaltyMovementEntity = new LoyaltyMovementInsertionAdapter();
    __insertAdapterOfLoyaltyOutboxEntity = new LoyaltyOutboxInsertionAdapter();
    __insertAdapterOfTenderPolicyEntity = new TenderPolicyInsertionAdapter();
    __insertAdapterOfEmbeddedBarcodePolicyEntity = new EmbeddedBarcodePolicyInsertionAdapter();
    __insertAdapterOfEmbeddedBarcodeRuleEntity = new EmbeddedBarcodeRuleInsertionAdapter();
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
    __insertAdapterOfAdjustmentOutboxEntity = new AdjustmentOutboxInsertionAdapter();
    __insertAdapterOfHeldSaleEntity = new HeldSaleInsertionAdapter();
    __insertAdapterOfHeldSaleLineEntity = new HeldSaleLineInsertionAdapter();
  }

  // Entry points that run each DAO operation's body on an open connection with its SQL.

  public static Long inventoryOnHandMilliOnConnection(String sku, pi1 connection) throws Exception {
    // COALESCE only turns a NULL column into 0. An unknown sku still yields no row at all.
    return inventoryOnHandMilli$lambda$0("SELECT COALESCE(onHandMilli, 0) FROM inventory WHERE sku = ?", sku, connection);
  }

  public static Unit insertInventoryMovementOnConnection(RegisterDao_Impl dao, InventoryMovementEntity movement, pi1 connection) {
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

  public static Unit upsertEnrollmentOnConnection(RegisterDao_Impl dao, EnrollmentEntity enrollment, pi1 connection) {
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

  public static Unit upsertLoyaltyAccountOnConnection(RegisterDao_Impl dao, LoyaltyAccountEntity account, pi1 connection) {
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

  public static Unit insertHeldSaleOnConnection(RegisterDao_Impl dao, HeldSaleEntity heldSale, pi1 connection) {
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

  public static Unit insertCashClosureOutboxOnConnection(RegisterDao_Impl dao, CashClosureOutboxEntity outbox, pi1 connection) {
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

  public static Unit insertCustomerOutboxOnConnection(RegisterDao_Impl dao, CustomerOutboxEntity outbox, pi1 connection) {
    return insertCustomerOutbox$lambda$0(dao, outbox, connection);
  }

  public static Unit insertFiscalOutboxOnConnection(RegisterDao_Impl dao, FiscalOutboxEntity outbox, pi1 connection) {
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

  public static Unit clearCatalogOnConnection(pi1 connection) {
    // Clears catalog_items only. Inventory rows and catalog_sync_state stay as they are.
    return clearCatalog$lambda$0("DELETE FROM catalog_items", connection);
  }

  public static Unit insertCatalogOnConnection(RegisterDao_Impl dao, List items, pi1 connection) {
    return insertCatalog$lambda$0(dao, items, connection);
  }

  public static Unit upsertTenderPolicyOnConnection(RegisterDao_Impl dao, TenderPolicyEntity policy, pi1 connection) {
    return upsertTenderPolicy$lambda$0(dao, policy, connection);
  }

  public static int adjustmentCountOnConnection(String originalTransactionId, pi1 connection) throws Exception {
    return adjustmentCount$lambda$0("SELECT COUNT(*) FROM sale_adjustments WHERE originalTransactionId = ?", originalTransactionId, connection);
  }

  public static LoyaltyPolicyEntity loyaltyPolicyOnConnection(pi1 connection) {
    // The policy is a single row keyed by singletonId 1.
    return loyaltyPolicy$lambda$0("SELECT * FROM loyalty_policy WHERE singletonId=1", connection);
  }

  public static Unit insertInventoryOutboxOnConnection(RegisterDao_Impl dao, InventoryOutboxEntity outbox, pi1 connection) {
    return insertInventoryOutbox$lambda$0(dao, outbox, connection);
  }

  public static OperatorSecurityPolicyEntity operatorSecurityPolicyOnConnection(pi1 connection) {
    return operatorSecurityPolicy$lambda$0("SELECT * FROM operator_security_policy WHERE singletonId = 1", connection);
  }

  public static Unit insertCashSessionClosureOnConnection(RegisterDao_Impl dao, CashSessionClosureEntity closure, pi1 connection) {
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

  public static Unit upsertCustomerPrivacySyncStateOnConnection(RegisterDao_Impl dao, CustomerPrivacySyncStateEntity state, pi1 connection) {
    return upsertCustomerPrivacySyncState$lambda$0(dao, state, connection);
  }

  public static Unit upsertOperatorSecurityPolicyOnConnection(RegisterDao_Impl dao, OperatorSecurityPolicyEntity policy, pi1 connection) {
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

  public static Unit insertJournalOnConnection(RegisterDao_Impl dao, JournalEntity journal, pi1 connection) {
    return insertJournal$lambda$0(dao, journal, connection);
  }

  public static int sessionSaleCountOnConnection(String cashSessionId, pi1 connection) throws Exception {
    return sessionSaleCount$lambda$0("SELECT COUNT(*) FROM sales WHERE cashSessionId = ?", cashSessionId, connection);
  }

  public static Unit insertEmbeddedBarcodeRulesOnConnection(RegisterDao_Impl dao, List rules, pi1 connection) {
    return insertEmbeddedBarcodeRules$lambda$0(dao, rules, connection);
  }

    // Static entry points that pair each query's SQL with the statement body that runs it.

    public static CustomerEntity runCustomerAny(String customerId, pi1 connection) throws Exception {
        return customerAny$lambda$0("SELECT * FROM customers WHERE customerId = ?", customerId, connection);
    }

    public static List runHeldSales(pi1 connection) {
        // The most recently held sale comes first.
        return heldSales$lambda$0("SELECT * FROM held_sales ORDER BY heldAt DESC", connection);
    }

    public static int runGiftCardReversalReviewCount(pi1 connection) {
        // Only reversals in REQUIRES_REVIEW are counted.
        return giftCardReversalReviewCount$lambda$0("SELECT COUNT(*) FROM gift_card_reversals WHERE status='REQUIRES_REVIEW'",
                connection);
    }

    public static List runInventoryMovements(String sku, int limit, pi1 connection) throws Exception {
        // Newest movements come first, capped by the limit.
        return inventoryMovements$lambda$0("SELECT * FROM inventory_movements WHERE sku = ? ORDER BY occurredAt DESC LIMIT ?",
                sku, limit, connection);
    }

    public static Unit runInsertTransactionState(RegisterDao_Impl dao, TransactionStateEntity entity, pi1 connection) {
        return insertTransactionState$lambda$0(dao, entity, connection);
    }

    public static Unit runClearPromotionRules(pi1 connection) {
        // Every promotion rule is deleted; nothing is kept.
        return clearPromotionRules$lambda$0("DELETE FROM promotion_rules", connection);
    }

    public static long runSessionCashSales(String cashSessionId, pi1 connection) throws Exception {
        // UNION ALL keeps equal amounts from different rows. Plain UNION would merge two 500 sales
        // into one and undercount. SUM over no rows is NULL, so COALESCE turns a session with no
        // sales and no adjustments into 0. Example: sales of 1500 and 700 with an adjustment of
        // -500 give 1700. The SQL has one placeholder per branch, and both take the same session
        // id.
        return sessionCashSales$lambda$0("SELECT COALESCE(SUM(effect), 0) FROM (SELECT cashEffectMinor AS effect FROM sales WHERE cashSessionId = ? UNION ALL SELECT cashEffectMinor AS effect FROM sale_adjustments WHERE cashSessionId = ?)",
                cashSessionId, connection);
    }

    public static Unit runUpsertEmbeddedBarcodePolicy(RegisterDao_Impl dao, EmbeddedBarcodePolicyEntity entity,
            pi1 connection) {
        return upsertEmbeddedBarcodePolicy$lambda$0(dao, entity, connection);
    }

    public static Unit runInsertSession(RegisterDao_Impl dao, CashSessionEntity entity, pi1 connection) {
        return insertSession$lambda$0(dao, entity, connection);
    }

    public static List runEmbeddedBarcodeRules(pi1 connection) {
        // Ordering by ruleId gives a stable rule order between reads.
        return embeddedBarcodeRules$lambda$0("SELECT * FROM embedded_barcode_rules ORDER BY ruleId", connection);
    }

    public static List runAdjustmentTenders(String adjustmentId, pi1 connection) throws Exception {
        // Ordering by position keeps tenders in the order they were recorded.
        return adjustmentTenders$lambda$0("SELECT * FROM sale_adjustment_tenders WHERE adjustmentId = ? ORDER BY position",
                adjustmentId, connection);
    }

    public static FiscalDocumentEntity runFiscalDocumentForAdjustment(String adjustmentId, pi1 connection)
            throws Exception {
        // Filtering on sourceType keeps a sale document that shares the same sourceId from
        // matching.
        return fiscalDocumentForAdjustment$lambda$0("SELECT * FROM fiscal_documents WHERE sourceType='ADJUSTMENT' AND sourceId=?",
                adjustmentId, connection);
    }

    public static int runIncrementInventory(String sku, int quantity, pi1 connection) throws Exception {
        // Both assignments add the delta to the old onHandMilli because every right-hand side in
        // an UPDATE sees the values from before the update. Reusing the old value in the onHand
        // expression is therefore needed: onHandMilli 2500 plus quantity 3 gives onHandMilli 5500
        // and onHand (2500 + 3000) / 1000 = 5. The integer division truncates, so onHand only
        // shows whole units. An sku with no inventory row changes nothing.
        return incrementInventory$lambda$0("UPDATE inventory SET onHand = (onHandMilli + ? * 1000) / 1000, onHandMilli = onHandMilli + ? * 1000 WHERE sku = ?",
                quantity, sku, connection);
    }

    public static int runJournalCount(pi1 connection) {
        return journalCount$lambda$0("SELECT COUNT(*) FROM transaction_journal", connection);
    }

    public static List runUnresolvedPaymentAttempts(pi1 connection) {
        // Only these three statuses are listed; any other status is left out. The oldest update
        // comes first.
        return unresolvedPaymentAttempts$lambda$0("SELECT * FROM payment_attempts WHERE status IN ('INITIATED', 'UNKNOWN', 'REVERSAL_UNKNOWN') ORDER BY updatedAt",
                connection);
    }

    public static Unit runInsertCashMovement(RegisterDao_Impl dao, CashMovementEntity entity, pi1 connection) {
        return insertCashMovement$lambda$0(dao, entity, connection);
    }

    public static Unit runClearEmbeddedBarcodeRules(pi1 connection) {
        return clearEmbeddedBarcodeRules$lambda$0("DELETE FROM embedded_barcode_rules", connection);
    }

    public static List runSearchCatalog(String query, int limit, pi1 connection) throws Exception {
        // An empty search text matches every active item. Otherwise the text is matched as a
        // substring of the barcode, the packed alternate barcodes, the sku or the description,
        // ignoring case. The SQL has five placeholders for the search text and a sixth for the
        // limit. Inactive items never appear, even on an exact barcode.
        return searchCatalog$lambda$0("\n        SELECT * FROM catalog_items\n        WHERE active = 1 AND (\n           ? = ''\n           OR barcode LIKE '%' || ? || '%' COLLATE NOCASE\n           OR alternateBarcodesPacked LIKE '%' || ? || '%' COLLATE NOCASE\n           OR sku LIKE '%' || ? || '%' COLLATE NOCASE\n           OR description LIKE '%' || ? || '%' COLLATE NOCASE)\n        ORDER BY description COLLATE NOCASE\n        LIMIT ?\n    ",
                query, limit, connection);
    }

    public static InventoryMovementEntity runInventoryMovement(String movementId, pi1 connection) throws Exception {
        return inventoryMovement$lambda$0("SELECT * FROM inventory_movements WHERE movementId = ?", movementId,
                connection);
    }

    public static OperatorEntity runOperator(String operatorId, pi1 connection) throws Exception {
        return operator$lambda$0("SELECT * FROM operators WHERE operatorId = ?", operatorId, connection);
    }

    public static LoyaltyMovementEntity runLoyaltyMovement(String movementId, pi1 connection) throws Exception {
        return loyaltyMovement$lambda$0("SELECT * FROM loyalty_movements WHERE movementId=?", movementId, connection);
    }

    public static Unit runInsertPromotionRules(RegisterDao_Impl dao, List rules, pi1 connection) {
        return insertPromotionRules$lambda$0(dao, rules, connection);
    }

    public static List runSalesHistory(String query, int limit, pi1 connection) throws Exception {
        // The inner JOIN on sale_lines drops sales that have no lines. The search filters through
        // an EXISTS subquery instead of the joined alias l, so a matching line does not cut
        // lineCount down: it still counts every line of the sale. The first four placeholders take
        // the search text, and an empty text matches every sale. The fifth placeholder takes the
        // limit. Newest sales come first.
        return salesHistory$lambda$0("SELECT s.transactionId, s.occurredAt, s.grossMinor, s.currency, COUNT(l.lineId) AS lineCount, EXISTS(SELECT 1 FROM sale_adjustments a WHERE a.originalTransactionId = s.transactionId) AS adjusted FROM sales s JOIN sale_lines l ON l.transactionId = s.transactionId WHERE (? = '' OR s.transactionId LIKE '%' || ? || '%' COLLATE NOCASE OR EXISTS(SELECT 1 FROM sale_lines sl WHERE sl.transactionId = s.transactionId AND (sl.sku LIKE '%' || ? || '%' COLLATE NOCASE OR sl.description LIKE '%' || ? || '%' COLLATE NOCASE))) GROUP BY s.transactionId ORDER BY s.occurredAt DESC LIMIT ?",
                query, limit, connection);
    }

    private static final SaleAdjustmentEntity adjustment$lambda$0(String sql, String adjustmentId, pi1 connection)
            throws Exception {
        ri1 statement = connection.s(sql);
        try {
            statement.i(1, adjustmentId);
            // Column indexes are resolved by name once, before any row is read. Reordering the
            // table's columns therefore does not break the reads below.
            int adjustmentIdColumn = dg0.k(statement, "adjustmentId");
            int schemaVersionColumn = dg0.k(statement, "schemaVersion");
            int idempotencyKeyColumn = dg0.k(statement, "idempotencyKey");
            int originalTransactionIdColumn = dg0.k(statement, "originalTransactionId");
            int cashSessionIdColumn = dg0.k(statement, "cashSessionId");
            int typeColumn = dg0.k(statement, "type");
            int storeIdColumn = dg0.k(statement, "storeId");
            int registerIdColumn = dg0.k(statement, "registerId");
            int operatorIdColumn = dg0.k(statement, "operatorId");
            int reasonCodeColumn = dg0.k(statement, "reasonCode");
            int businessDateColumn = dg0.k(statement, "businessDate");
            int occurredAtColumn = dg0.k(statement, "occurredAt");
            int currencyColumn = dg0.k(statement, "currency");
            int netMinorColumn = dg0.k(statement, "netMinor");
            int taxMinorColumn = dg0.k(statement, "taxMinor");
            int grossMinorColumn = dg0.k(statement, "grossMinor");
            int refundedMinorColumn = dg0.k(statement, "refundedMinor");
            int cashEffectMinorColumn = dg0.k(statement, "cashEffectMinor");
            // A single-row read with no row throws instead of returning null. Callers that may ask
            // for a missing id must be ready for this exception. Only the first row is read.
            if (!statement.k()) {
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'cl.galrebex.meridian.retailgo.storage.SaleAdjustmentEntity'.");
            }
            String id = statement.c(adjustmentIdColumn);
            int schemaVersion = (int) statement.getLong(schemaVersionColumn);
            String idempotencyKey = statement.c(idempotencyKeyColumn);
            String originalTransactionId = statement.c(originalTransactionIdColumn);
            String cashSessionId = statement.c(cashSessionIdColumn);
            String type = statement.c(typeColumn);
            String storeId = statement.c(storeIdColumn);
            String registerId = statement.c(registerIdColumn);
            String operatorId = statement.c(operatorIdColumn);
            String reasonCode = statement.c(reasonCodeColumn);
            String businessDate = statement.c(businessDateColumn);
            String occurredAt = statement.c(occurredAtColumn);
            String currency = statement.c(currencyColumn);
            long netMinor = statement.getLong(netMinorColumn);
            long taxMinor = statement.getLong(taxMinorColumn);
            long grossMinor = statement.getLong(grossMinorColumn);
            long refundedMinor = statement.getLong(refundedMinorColumn);
            long cashEffectMinor = statement.getLong(cashEffectMinorColumn);
            return new SaleAdjustmentEntity(id, schemaVersion, idempotencyKey, originalTransactionId, cashSessionId,
                    type, storeId, registerId, operatorId, reasonCode, businessDate, occurredAt, currency, netMinor,
                    taxMinor, grossMinor, refundedMinor, cashEffectMinor);
        } finally {
            statement.close();
        }
    }

    private static final int adjustmentCount$lambda$0(String sql, String key, pi1 connection) throws Exception {
        ri1 statement = connection.s(sql);
        try {
            statement.i(1, key);
            // With no result row, the count is 0.
            return statement.k() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }

    private static final String adjustmentDeliveryState$lambda$0(String sql, String key, pi1 connection)
            throws Exception {
        ri1 statement = connection.s(sql);
        try {
            statement.i(1, key);
            // This returns null both when no row exists and when the stored value is NULL, so
            // callers cannot tell the two apart.
            return statement.k() && !statement.isNull(0) ? statement.c(0) : null;
        } finally {
            statement.close();
        }
    }

    private static final boolean adjustmentExists$lambda$0(String sql, String key, pi1 connection) throws Exception {
        ri1 statement = connection.s(sql);
        try {
            statement.i(1, key);
            // With no row, or a count of 0, the result is false.
            return statement.k() && (int) statement.getLong(0) != 0;
        } finally {
            statement.close();
        }
    }

    private static final List adjustmentLines$lambda$0(String sql, String adjustmentId, pi1 connection)
            throws Exception {
        ri1 statement = connection.s(sql);
        ArrayList<SaleAdjustmentLineEntity> lines;
        try {
            // Lines come back in result order, and an unknown adjustment gives an empty list, not
            // an error.
            statement.i(1, adjustmentId);
            int adjustmentIdColumn = dg0.k(statement, "adjustmentId");
            int originalLineIdColumn = dg0.k(statement, "originalLineId");
            int positionColumn = dg0.k(statement, "position");
            int skuColumn = dg0.k(statement, "sku");
            int quantityColumn = dg0.k(statement, "quantity");
            int unitPriceMinorColumn = dg0.k(statement, "unitPriceMinor");
            int taxMinorColumn = dg0.k(statement, "taxMinor");
            int lineTotalMinorColumn = dg0.k(statement, "lineTotalMinor");
            int quantityMilliColumn = dg0.k(statement, "quantityMilli");
            int unitOfMeasureColumn = dg0.k(statement, "unitOfMeasure");
            int quantityPrecisionColumn = dg0.k(statement, "quantityPrecision");
            lines = new ArrayList<>();
            while (statement.k()) {
                String id = statement.c(adjustmentIdColumn);
                String originalLineId = statement.c(originalLineIdColumn);
                int position = (int) statement.getLong(positionColumn);
                String sku = statement.c(skuColumn);
                int quantity = (int) statement.getLong(quantityColumn);
                long unitPriceMinor = statement.getLong(unitPriceMinorColumn);
                long taxMinor = statement.getLong(taxMinorColumn);
                long lineTotalMinor = statement.getLong(lineTotalMinorColumn);
                long quantityMilli = statement.getLong(quantityMilliColumn);
                String unitOfMeasure = statement.c(unitOfMeasureColumn);
                int quantityPrecision = (int) statement.getLong(quantityPrecisionColumn);
                lines.add(new SaleAdjustmentLineEntity(id, originalLineId, position, sku, quantity, unitPriceMinor,
                        taxMinor, lineTotalMinor, quantityMilli, unitOfMeasure, quantityPrecision));
            }
        } finally {
            statement.close();
        }
        return lines;
    }

    private static final List adjustmentTenders$lambda$0(String sql, String adjustmentId, pi1 connection)
            throws Exception {
        ri1 statement = connection.s(sql);
        ArrayList<SaleAdjustmentTenderEntity> tenders;
        try {
            statement.i(1, adjustmentId);
            int adjustmentIdColumn = dg0.k(statement, "adjustmentId");
            int originalTenderIdColumn = dg0.k(statement, "originalTenderId");
            int positionColumn = dg0.k(statement, "position");
            int typeColumn = dg0.k(statement, "type");
            int statusColumn = dg0.k(statement, "status");
            int amountMinorColumn = dg0.k(statement, "amountMinor");
            int providerReferenceColumn = dg0.k(statement, "providerReference");
            tenders = new ArrayList<>();
            while (statement.k()) {
                String id = statement.c(adjustmentIdColumn);
                String originalTenderId = statement.c(originalTenderIdColumn);
                int position = (int) statement.getLong(positionColumn);
                String type = statement.c(typeColumn);
                String status = statement.c(statusColumn);
                long amountMinor = statement.getLong(amountMinorColumn);
                // providerReference is the only nullable tender column here. The other columns are
                // read as stored.
                String providerReference = statement.isNull(providerReferenceColumn) ? null
                        : statement.c(providerReferenceColumn);
                tenders.add(new SaleAdjustmentTenderEntity(id, originalTenderId, position, type, status, amountMinor,
                        providerReference));
            }
        } finally {
            statement.close();
        }
        return tenders;
    }

    private static final List allCatalogItems$lambda$0(String sql, pi1 connection) {
        try {
            ri1 statement = connection.s(sql);
            ArrayList<CatalogEntity> items;
            try {
                int barcodeColumn = dg0.k(statement, "barcode");
                int skuColumn = dg0.k(statement, "sku");
                int descriptionColumn = dg0.k(statement, "description");
                int unitPriceMinorColumn = dg0.k(statement, "unitPriceMinor");
                int taxRateBasisPointsColumn = dg0.k(statement, "taxRateBasisPoints");
                int categoryIdColumn = dg0.k(statement, "categoryId");
                int categoryNameColumn = dg0.k(statement, "categoryName");
                int lowStockThresholdColumn = dg0.k(statement, "lowStockThreshold");
                int activeColumn = dg0.k(statement, "active");
                int promotionIdColumn = dg0.k(statement, "promotionId");
                int promotionPercentColumn = dg0.k(statement, "promotionPercent");
                int promotionValidFromColumn = dg0.k(statement, "promotionValidFrom");
                int promotionValidUntilColumn = dg0.k(statement, "promotionValidUntil");
                int alternateBarcodesColumn = dg0.k(statement, "alternateBarcodesPacked");
                int productGroupIdColumn = dg0.k(statement, "productGroupId");
                int variantLabelColumn = dg0.k(statement, "variantLabel");
                int unitOfMeasureColumn = dg0.k(statement, "unitOfMeasure");
                int quantityPrecisionColumn = dg0.k(statement, "quantityPrecision");
                int priceRulesColumn = dg0.k(statement, "priceRulesPacked");
                int modifierGroupsColumn = dg0.k(statement, "modifierGroupsPacked");
                items = new ArrayList<>();
                while (statement.k()) {
                    String barcode = statement.c(barcodeColumn);
                    String sku = statement.c(skuColumn);
                    String description = statement.c(descriptionColumn);
                    long unitPriceMinor = statement.getLong(unitPriceMinorColumn);
                    int taxRateBasisPoints = (int) statement.getLong(taxRateBasisPointsColumn);
                    String categoryId = statement.c(categoryIdColumn);
                    String categoryName = statement.c(categoryNameColumn);
                    int lowStockThreshold = (int) statement.getLong(lowStockThresholdColumn);
                    // active is stored as an integer, and any non-zero value counts as true.
                    boolean active = (int) statement.getLong(activeColumn) != 0;
                    // The promotion fields, product group and variant label may be NULL and map to
                    // null. The remaining text columns are read directly.
                    String promotionId = statement.isNull(promotionIdColumn) ? null : statement.c(promotionIdColumn);
                    int promotionPercent = (int) statement.getLong(promotionPercentColumn);
                    String promotionValidFrom = statement.isNull(promotionValidFromColumn) ? null
                            : statement.c(promotionValidFromColumn);
                    String promotionValidUntil = statement.isNull(promotionValidUntilColumn) ? null
                            : statement.c(promotionValidUntilColumn);
                    String alternateBarcodesPacked = statement.c(alternateBarcodesColumn);
                    String productGroupId = statement.isNull(productGroupIdColumn) ? null
                            : statement.c(productGroupIdColumn);
                    String variantLabel = statement.isNull(variantLabelColumn) ? null
                            : statement.c(variantLabelColumn);
                    String unitOfMeasure = statement.c(unitOfMeasureColumn);
                    int quantityPrecision = (int) statement.getLong(quantityPrecisionColumn);
                    String priceRulesPacked = statement.c(priceRulesColumn);
                    String modifierGroupsPacked = statement.c(modifierGroupsColumn);
                    items.add(new CatalogEntity(barcode, sku, description, unitPriceMinor, taxRateBasisPoints,
                            categoryId, categoryName, lowStockThreshold, active, promotionId, promotionPercent,
                            promotionValidFrom, promotionValidUntil, alternateBarcodesPacked, productGroupId,
                            variantLabel, unitOfMeasure, quantityPrecision, priceRulesPacked, modifierGroupsPacked));
                }
            } finally {
                statement.close();
            }
            return items;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static String runSaleDeliveryState(String transactionId, pi1 connection) throws Exception {
        return saleDeliveryState$lambda$0("SELECT state FROM outbox WHERE transactionId=?", transactionId, connection);
    }

    public static int runMarkGiftCardReversed(String updatedAt, String reversalId, pi1 connection) {
        // The status='PENDING' guard lets only a pending reversal move to REVERSED. Repeating the
        // call, or calling it for a reversal in any other status, matches no row and leaves
        // attempts unchanged. Success also clears lastError.
        return markGiftCardReversed$lambda$0("UPDATE gift_card_reversals SET status='REVERSED',attempts=attempts+1,lastError=NULL,updatedAt=? WHERE reversalId=? AND status='PENDING'",
                updatedAt, reversalId, connection);
    }

    public static TenderPolicyEntity runTenderPolicy(pi1 connection) {
        // The table holds a single row keyed by singletonId 1.
        return tenderPolicy$lambda$0("SELECT * FROM tender_policy WHERE singletonId=1", connection);
    }

    public static List runPendingCashClosureOutbox(int limit, pi1 connection) {
        // Only PENDING rows are returned, so dead-lettered closures are never retried here.
        // Ordering by rowid makes delivery follow table row order, up to the given limit.
        return pendingCashClosureOutbox$lambda$0("SELECT * FROM cash_closure_outbox WHERE state = 'PENDING' ORDER BY rowid LIMIT ?",
                limit, connection);
    }

    public static Unit runInsertGiftCardReversals(RegisterDao_Impl dao, List reversals, pi1 connection) {
        return insertGiftCardReversals$lambda$0(dao, reversals, connection);
    }

    public static int runMarkCustomerDeliveryFailed(boolean deadLetter, String error, String eventId,
            pi1 connection) {
        // The state goes to DEAD_LETTER only when the flag binds as 1; otherwise the event returns
        // to PENDING so it is picked up again. attempts grows on every failure either way. The
        // stored error is cut to its first 128 characters.
        return markCustomerDeliveryFailed$lambda$0("UPDATE customer_outbox SET state = CASE WHEN ? = 1 THEN 'DEAD_LETTER' ELSE 'PENDING' END, attempts = attempts + 1, lastError = substr(?, 1, 128) WHERE eventId = ?",
                deadLetter, error, eventId, connection);
    }

    public static OperatorDirectoryEntity runOperatorDirectory(pi1 connection) {
        // The table holds a single row keyed by singletonId 1.
        return operatorDirectory$lambda$0("SELECT * FROM operator_directory WHERE singletonId = 1", connection);
    }

    public static int runMarkCashClosureDeliveryFailed(boolean deadLetter, String error, String idempotencyKey,
            pi1 connection) {
        // This uses the same failure rule as the customer outbox, keyed by idempotencyKey. A
        // dead-lettered row leaves the PENDING queue, while a row without the flag stays in it
        // with one more attempt.
        return markCashClosureDeliveryFailed$lambda$0("UPDATE cash_closure_outbox SET state = CASE WHEN ? = 1 THEN 'DEAD_LETTER' ELSE 'PENDING' END, attempts = attempts + 1, lastError = substr(?, 1, 128) WHERE idempotencyKey = ?",
                deadLetter, error, idempotencyKey, connection);
    }

    private static final long cashMovementTotal$lambda$0(String sql, String sessionId, String type, pi1 connection) {
        try {
            ri1 statement = connection.s(sql);
            try {
                // The session id binds first and the type second, matching the placeholder order
                // of the SQL. With no row the total is 0.
                statement.i(1, sessionId);
                statement.i(2, type);
                return statement.k() ? statement.getLong(0) : 0L;
            } finally {
                statement.close();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final long cashSalesMinor$lambda$0(String sql, pi1 connection) {
        try {
            ri1 statement = connection.s(sql);
            try {
                // This query takes no parameters, and with no row the result is 0.
                return statement.k() ? statement.getLong(0) : 0L;
            } finally {
                statement.close();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final CashSessionClosureEntity cashSessionClosure$lambda$0(String sql, String key, pi1 connection)
            throws Exception {
        ri1 statement = connection.s(sql);
        try {
            statement.i(1, key);
            int eventIdColumn = dg0.k(statement, "eventId");
            int schemaVersionColumn = dg0.k(statement, "schemaVersion");
            int idempotencyKeyColumn = dg0.k(statement, "idempotencyKey");
            int sessionIdColumn = dg0.k(statement, "sessionId");
            int storeIdColumn = dg0.k(statement, "storeId");
            int registerIdColumn = dg0.k(statement, "registerId");
            int businessDateColumn = dg0.k(statement, "businessDate");
            int openedAtColumn = dg0.k(statement, "openedAt");
            int closedAtColumn = dg0.k(statement, "closedAt");
            int openedByOperatorIdColumn = dg0.k(statement, "openedByOperatorId");
            int closedByOperatorIdColumn = dg0.k(statement, "closedByOperatorId");
            int currencyColumn = dg0.k(statement, "currency");
            int openingFloatMinorColumn = dg0.k(statement, "openingFloatMinor");
            int cashSalesMinorColumn = dg0.k(statement, "cashSalesMinor");
            int paidInMinorColumn = dg0.k(statement, "paidInMinor");
            int paidOutMinorColumn = dg0.k(statement, "paidOutMinor");
            int expectedCashMinorColumn = dg0.k(statement, "expectedCashMinor");
            int declaredCashMinorColumn = dg0.k(statement, "declaredCashMinor");
            int varianceMinorColumn = dg0.k(statement, "varianceMinor");
            int denominationsJsonColumn = dg0.k(statement, "denominationsJson");
            int tenderDeclarationsJsonColumn = dg0.k(statement, "tenderDeclarationsJson");
            // Like the adjustment read, a missing closure throws rather than returning null.
            if (!statement.k()) {
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'cl.galrebex.meridian.retailgo.storage.CashSessionClosureEntity'.");
            }
            String eventId = statement.c(eventIdColumn);
            int schemaVersion = (int) statement.getLong(schemaVersionColumn);
            String idempotencyKey = statement.c(idempotencyKeyColumn);
            String sessionId = statement.c(sessionIdColumn);
            String storeId = statement.c(storeIdColumn);
            String registerId = statement.c(registerIdColumn);
            String businessDate = statement.c(businessDateColumn);
            String openedAt = statement.c(openedAtColumn);
            String closedAt = statement.c(closedAtColumn);
            String openedByOperatorId = statement.c(openedByOperatorIdColumn);
            String closedByOperatorId = statement.c(closedByOperatorIdColumn);
            String currency = statement.c(currencyColumn);
            long openingFloatMinor = statement.getLong(openingFloatMinorColumn);
            long cashSalesMinor = statement.getLong(cashSalesMinorColumn);
            long paidInMinor = statement.getLong(paidInMinorColumn);
            long paidOutMinor = statement.getLong(paidOutMinorColumn);
            long expectedCashMinor = statement.getLong(expectedCashMinorColumn);
            long declaredCashMinor = statement.getLong(declaredCashMinorColumn);
            long varianceMinor = statement.getLong(varianceMinorColumn);
            String denominationsJson = statement.c(denominationsJsonColumn);
            String tenderDeclarationsJson = statement.c(tenderDeclarationsJsonColumn);
            return new CashSessionClosureEntity(eventId, schemaVersion, idempotencyKey, sessionId, storeId, registerId,
                    businessDate, openedAt, closedAt, openedByOperatorId, closedByOperatorId, currency,
                    openingFloatMinor, cashSalesMinor, paidInMinor, paidOutMinor, expectedCashMinor, declaredCashMinor,
                    varianceMinor, denominationsJson, tenderDeclarationsJson);
        } finally {
            statement.close();
        }
    }

    private static final Long catalogVersion$lambda$0(String sql, pi1 connection) {
        try {
            ri1 statement = connection.s(sql);
            try {
                // This returns null both when no row exists and when the value is NULL.
                return statement.k() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
            } finally {
                statement.close();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final Unit clearCatalog$lambda$0(String sql, pi1 connection) {
        try {
            ri1 statement = connection.s(sql);
            try {
                // A single step runs the statement; there is no result row to read.
                statement.k();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final Unit clearEmbeddedBarcodeRules$lambda$0(String sql, pi1 connection) {
        try {
            ri1 statement = connection.s(sql);
            try {
                // A single step runs the DELETE; the rules are then empty until they are inserted
                // again.
                statement.k();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Runs the statement once for its side effect and ignores the row count.
     */
    private static final Unit clearOperators$lambda$0(String _sql, SqlConnection _connection) {
        // Checked exceptions from the statement are passed on unchecked.
        try {
            final SqlStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    /**
     * Same shape as clearOperators: a single step with no bindings, and any failure is rethrown.
     */
    private static final Unit clearPromotionRules$lambda$0(String _sql, SqlConnection _connection) {
        try {
            final SqlStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    /**
     * Binds the closing totals in slots 1 to 5 and the session id last in slot 6, which the
     * statement uses to pick the row. Returns the changed-row count, so 0 means the session did
     * not match.
     */
    private static final int closeSession$lambda$0(String _sql, String closedAt,
            String closedByOperatorId, long expectedCashMinor, long declaredCashMinor,
            long varianceMinor, String sessionId, SqlConnection _connection) {
        try {
            final SqlStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindText(_argIndex, closedAt);
                _argIndex = 2;
                _stmt.bindText(_argIndex, closedByOperatorId);
                _argIndex = 3;
                _stmt.bindLong(_argIndex, expectedCashMinor);
                _argIndex = 4;
                _stmt.bindLong(_argIndex, declaredCashMinor);
                _argIndex = 5;
                _stmt.bindLong(_argIndex, varianceMinor);
                _argIndex = 6;
                _stmt.bindText(_argIndex, sessionId);
                _stmt.step();
                return DBUtil.getTotalChangedRows(_connection);
            } finally {
                _stmt.close();
            }
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    /**
     * Compare-and-set on stock: slot 1 takes the new value, slot 2 the product, slot 3 the
     * expected value. Callers must treat a result of 0 as a lost race or missing row and re-read
     * before retrying.
     */
    private static final int compareAndSetInventory$lambda$0(String _sql, int replacementOnHand,
            String productId, int expectedOnHand, SqlConnection _connection) {
        try {
            final SqlStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                long _tmpParam = replacementOnHand;
                _stmt.bindLong(_argIndex, _tmpParam);
                _argIndex = 2;
                _stmt.bindText(_argIndex, productId);
                _argIndex = 3;
                long _tmpParam_1 = expectedOnHand;
                _stmt.bindLong(_argIndex, _tmpParam_1);
                _stmt.step();
                return DBUtil.getTotalChangedRows(_connection);
            } finally {
                _stmt.close();
            }
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    private static final int compareAndSetLoyaltyBalance$lambda$0(String _sql, long replacementPoints,
            String customerId, long expectedPoints, SqlConnection _connection) {
        try {
            final SqlStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                long _tmpParam = replacementPoints;
                _stmt.bindLong(_argIndex, _tmpParam);
                _argIndex = 2;
                _stmt.bindText(_argIndex, customerId);
                _argIndex = 3;
                long _tmpParam_1 = expectedPoints;
                _stmt.bindLong(_argIndex, _tmpParam_1);
                _stmt.step();
                return DBUtil.getTotalChangedRows(_connection);
            } finally {
                _stmt.close();
            }
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    /**
     * Compare-and-set on one product's stock where each value is bound twice. Slots 1 and 2 both
     * take the replacement, slot 3 the product id, and slots 4 and 5 both take the expected value,
     * so the statement must keep that placeholder order. The result is the changed-row count, and
     * 0 means the stored stock no longer matched and nothing was written.
     */
    private static final int compareAndSetWholeInventory$lambda$0(String _sql, int replacementOnHand,
            String productId, int expectedOnHand, SqlConnection _connection) {
        try {
            final SqlStatement _stmt = _connection.prepare(_sql);
            try {
                // Binding order follows the placeholders, not the parameter list;
                // replacementOnHand fills two slots before productId.
                int _argIndex = 1;
                long _tmpParam = replacementOnHand;
                _stmt.bindLong(_argIndex, _tmpParam);
                _argIndex = 2;
                long _tmpParam_1 = replacementOnHand;
                _stmt.bindLong(_argIndex, _tmpParam_1);
                _argIndex = 3;
                _stmt.bindText(_argIndex, productId);
                _argIndex = 4;
                long _tmpParam_2 = expectedOnHand;
                _stmt.bindLong(_argIndex, _tmpParam_2);
                _argIndex = 5;
                long _tmpParam_3 = expectedOnHand;
                _stmt.bindLong(_argIndex, _tmpParam_3);
                _stmt.step();
                return DBUtil.getTotalChangedRows(_connection);
            } finally {
                _stmt.close();
            }
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    /**
     * Failures from prepare or step are not wrapped here. They reach the caller as declared
     * checked exceptions.
     */
    private static final int completeFiscalOutbox$lambda$0(String _sql, String submissionId,
            SqlConnection _connection) throws Exception {
        // Prepared before the try, so a failed prepare leaves nothing to close.
        final SqlStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, submissionId);
            _stmt.step();
            return DBUtil.getTotalChangedRows(_connection);
        } finally {
            _stmt.close();
        }
    }

    /**
     * Column indexes are resolved before stepping and throw if a column is missing, even when no
     * row follows. Returns null when there is no session row.
     */
    private static final CashSessionEntity currentSession$lambda$0(String _sql, SqlConnection _connection) {
        try {
            final SqlStatement _stmt = _connection.prepare(_sql);
            final CashSessionEntity _result;
            try {
                final int _columnIndexOfSessionId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "sessionId");
                final int _columnIndexOfOpenedAt = ColumnIndexes.getColumnIndexOrThrow(_stmt, "openedAt");
                final int _columnIndexOfOpeningFloatMinor = ColumnIndexes.getColumnIndexOrThrow(_stmt, "openingFloatMinor");
                final int _columnIndexOfOpenedByOperatorId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "openedByOperatorId");
                final int _columnIndexOfClosedAt = ColumnIndexes.getColumnIndexOrThrow(_stmt, "closedAt");
                final int _columnIndexOfClosedByOperatorId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "closedByOperatorId");
                final int _columnIndexOfExpectedCashMinor = ColumnIndexes.getColumnIndexOrThrow(_stmt, "expectedCashMinor");
                final int _columnIndexOfDeclaredCashMinor = ColumnIndexes.getColumnIndexOrThrow(_stmt, "declaredCashMinor");
                final int _columnIndexOfVarianceMinor = ColumnIndexes.getColumnIndexOrThrow(_stmt, "varianceMinor");
                if (_stmt.step()) {
                    final String _tmpSessionId;
                    _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
                    final String _tmpOpenedAt;
                    _tmpOpenedAt = _stmt.getText(_columnIndexOfOpenedAt);
                    final long _tmpOpeningFloatMinor;
                    _tmpOpeningFloatMinor = _stmt.getLong(_columnIndexOfOpeningFloatMinor);
                    final String _tmpOpenedByOperatorId;
                    _tmpOpenedByOperatorId = _stmt.getText(_columnIndexOfOpenedByOperatorId);
                    final String _tmpClosedAt;
                    // Closing fields are NULL while a session is open, so each is checked before
                    // reading.
                    if (_stmt.isNull(_columnIndexOfClosedAt)) {
                        _tmpClosedAt = null;
                    } else {
                        _tmpClosedAt = _stmt.getText(_columnIndexOfClosedAt);
                    }
                    final String _tmpClosedByOperatorId;
                    if (_stmt.isNull(_columnIndexOfClosedByOperatorId)) {
                        _tmpClosedByOperatorId = null;
                    } else {
                        _tmpClosedByOperatorId = _stmt.getText(_columnIndexOfClosedByOperatorId);
                    }
                    // Boxed Long so a missing amount stays null instead of becoming 0.
                    final Long _tmpExpectedCashMinor;
                    if (_stmt.isNull(_columnIndexOfExpectedCashMinor)) {
                        _tmpExpectedCashMinor = null;
                    } else {
                        _tmpExpectedCashMinor = _stmt.getLong(_columnIndexOfExpectedCashMinor);
                    }
                    final Long _tmpDeclaredCashMinor;
                    if (_stmt.isNull(_columnIndexOfDeclaredCashMinor)) {
                        _tmpDeclaredCashMinor = null;
                    } else {
                        _tmpDeclaredCashMinor = _stmt.getLong(_columnIndexOfDeclaredCashMinor);
                    }
                    final Long _tmpVarianceMinor;
                    if (_stmt.isNull(_columnIndexOfVarianceMinor)) {
                        _tmpVarianceMinor = null;
                    } else {
                        _tmpVarianceMinor = _stmt.getLong(_columnIndexOfVarianceMinor);
                    }
                    _result = new CashSessionEntity(_tmpSessionId,_tmpOpenedAt,_tmpOpeningFloatMinor,_tmpOpenedByOperatorId,_tmpClosedAt,_tmpClosedByOperatorId,_tmpExpectedCashMinor,_tmpDeclaredCashMinor,_tmpVarianceMinor);
                } else {
                    _result = null;
                }
            } finally {
                _stmt.close();
            }
            return _result;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    /**
     * Maps at most one row; a missing customer gives null. Unlike the methods that wrap failures,
     * this one lets checked exceptions through to the caller.
     */
    private static final CustomerEntity customer$lambda$0(String _sql, String customerId,
            SqlConnection _connection) throws Exception {
        final SqlStatement _stmt = _connection.prepare(_sql);
        final CustomerEntity _result;
        try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, customerId);
            final int _columnIndexOfCustomerId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "customerId");
            final int _columnIndexOfDisplayName = ColumnIndexes.getColumnIndexOrThrow(_stmt, "displayName");
            final int _columnIndexOfTaxId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "taxId");
            final int _columnIndexOfEmail = ColumnIndexes.getColumnIndexOrThrow(_stmt, "email");
            final int _columnIndexOfSegmentId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "segmentId");
            final int _columnIndexOfConsentStatus = ColumnIndexes.getColumnIndexOrThrow(_stmt, "consentStatus");
            final int _columnIndexOfConsentUpdatedAt = ColumnIndexes.getColumnIndexOrThrow(_stmt, "consentUpdatedAt");
            final int _columnIndexOfActive = ColumnIndexes.getColumnIndexOrThrow(_stmt, "active");
            final int _columnIndexOfUpdatedAt = ColumnIndexes.getColumnIndexOrThrow(_stmt, "updatedAt");
            final int _columnIndexOfPrivacyErasedAt = ColumnIndexes.getColumnIndexOrThrow(_stmt, "privacyErasedAt");
            if (_stmt.step()) {
                final String _tmpCustomerId;
                _tmpCustomerId = _stmt.getText(_columnIndexOfCustomerId);
                final String _tmpDisplayName;
                _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
                final String _tmpTaxId;
                if (_stmt.isNull(_columnIndexOfTaxId)) {
                    _tmpTaxId = null;
                } else {
                    _tmpTaxId = _stmt.getText(_columnIndexOfTaxId);
                }
                final String _tmpEmail;
                if (_stmt.isNull(_columnIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _stmt.getText(_columnIndexOfEmail);
                }
                final String _tmpSegmentId;
                if (_stmt.isNull(_columnIndexOfSegmentId)) {
                    _tmpSegmentId = null;
                } else {
                    _tmpSegmentId = _stmt.getText(_columnIndexOfSegmentId);
                }
                final String _tmpConsentStatus;
                _tmpConsentStatus = _stmt.getText(_columnIndexOfConsentStatus);
                final String _tmpConsentUpdatedAt;
                if (_stmt.isNull(_columnIndexOfConsentUpdatedAt)) {
                    _tmpConsentUpdatedAt = null;
                } else {
                    _tmpConsentUpdatedAt = _stmt.getText(_columnIndexOfConsentUpdatedAt);
                }
                final boolean _tmpActive;
                final int _tmp;
                // Stored as an integer, and any non-zero value reads as true.
                _tmp = (int) (_stmt.getLong(_columnIndexOfActive));
                _tmpActive = _tmp != 0;
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
                final String _tmpPrivacyErasedAt;
                if (_stmt.isNull(_columnIndexOfPrivacyErasedAt)) {
                    _tmpPrivacyErasedAt = null;
                } else {
                    _tmpPrivacyErasedAt = _stmt.getText(_columnIndexOfPrivacyErasedAt);
                }
                _result = new CustomerEntity(_tmpCustomerId,_tmpDisplayName,_tmpTaxId,_tmpEmail,_tmpSegmentId,_tmpConsentStatus,_tmpConsentUpdatedAt,_tmpActive,_tmpUpdatedAt,_tmpPrivacyErasedAt);
            } else {
                _result = null;
            }
        } finally {
            _stmt.close();
        }
        return _result;
    }

    /**
     * The mapping is identical to customer; the two differ only in the query text the caller
     * passes.
     */
    private static final CustomerEntity customerAny$lambda$0(String _sql, String customerId,
            SqlConnection _connection) throws Exception {
        final SqlStatement _stmt = _connection.prepare(_sql);
        final CustomerEntity _result;
        try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, customerId);
            final int _columnIndexOfCustomerId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "customerId");
            final int _columnIndexOfDisplayName = ColumnIndexes.getColumnIndexOrThrow(_stmt, "displayName");
            final int _columnIndexOfTaxId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "taxId");
            final int _columnIndexOfEmail = ColumnIndexes.getColumnIndexOrThrow(_stmt, "email");
            final int _columnIndexOfSegmentId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "segmentId");
            final int _columnIndexOfConsentStatus = ColumnIndexes.getColumnIndexOrThrow(_stmt, "consentStatus");
            final int _columnIndexOfConsentUpdatedAt = ColumnIndexes.getColumnIndexOrThrow(_stmt, "consentUpdatedAt");
            final int _columnIndexOfActive = ColumnIndexes.getColumnIndexOrThrow(_stmt, "active");
            final int _columnIndexOfUpdatedAt = ColumnIndexes.getColumnIndexOrThrow(_stmt, "updatedAt");
            final int _columnIndexOfPrivacyErasedAt = ColumnIndexes.getColumnIndexOrThrow(_stmt, "privacyErasedAt");
            if (_stmt.step()) {
                final String _tmpCustomerId;
                _tmpCustomerId = _stmt.getText(_columnIndexOfCustomerId);
                final String _tmpDisplayName;
                _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
                final String _tmpTaxId;
                if (_stmt.isNull(_columnIndexOfTaxId)) {
                    _tmpTaxId = null;
                } else {
                    _tmpTaxId = _stmt.getText(_columnIndexOfTaxId);
                }
                final String _tmpEmail;
                if (_stmt.isNull(_columnIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _stmt.getText(_columnIndexOfEmail);
                }
                final String _tmpSegmentId;
                if (_stmt.isNull(_columnIndexOfSegmentId)) {
                    _tmpSegmentId = null;
                } else {
                    _tmpSegmentId = _stmt.getText(_columnIndexOfSegmentId);
                }
                final String _tmpConsentStatus;
                _tmpConsentStatus = _stmt.getText(_columnIndexOfConsentStatus);
                final String _tmpConsentUpdatedAt;
                if (_stmt.isNull(_columnIndexOfConsentUpdatedAt)) {
                    _tmpConsentUpdatedAt = null;
                } else {
                    _tmpConsentUpdatedAt = _stmt.getText(_columnIndexOfConsentUpdatedAt);
                }
                final boolean _tmpActive;
                final int _tmp;
                // Any non-zero integer reads as active, the same as in customer.
                _tmp = (int) (_stmt.getLong(_columnIndexOfActive));
                _tmpActive = _tmp != 0;
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
                final String _tmpPrivacyErasedAt;
                if (_stmt.isNull(_columnIndexOfPrivacyErasedAt)) {
                    _tmpPrivacyErasedAt = null;
                } else {
                    _tmpPrivacyErasedAt = _stmt.getText(_columnIndexOfPrivacyErasedAt);
                }
                _result = new CustomerEntity(_tmpCustomerId,_tmpDisplayName,_tmpTaxId,_tmpEmail,_tmpSegmentId,_tmpConsentStatus,_tmpConsentUpdatedAt,_tmpActive,_tmpUpdatedAt,_tmpPrivacyErasedAt);
            } else {
                _result = null;
            }
        } finally {
            _stmt.close();
        }
        return _result;
    }

    /**
     * Returns null in two cases, no row at all or a NULL in the first column, and callers cannot
     * tell them apart.
     */
    private static final Long customerPrivacyCursor$lambda$0(String _sql, SqlConnection _connection) {
        try {
            final SqlStatement _stmt = _connection.prepare(_sql);
            try {
                final Long _result;
                // The step is checked first because the column can only be read once a row is
                // available.
                if (_stmt.step() && !_stmt.isNull(0)) {
                    _result = _stmt.getLong(0);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    public static int runUpdatePaymentAttempt(String status, String providerReference,
            String failureReason, String updatedAt, String idempotencyKey, String transactionId,
            long amountMinor, String currency, SqlConnection _connection) {
        // All four of key, transaction, amount and currency must match. A reused idempotency key
        // arriving with a different amount or currency updates nothing and returns 0.
        return updatePaymentAttempt$lambda$0("UPDATE payment_attempts SET status = ?, providerReference = ?, failureReason = ?, updatedAt = ? WHERE idempotencyKey = ? AND transactionId = ? AND amountMinor = ? AND currency = ?",
                status, providerReference, failureReason, updatedAt, idempotencyKey, transactionId, amountMinor, currency, _connection);
    }

    public static Unit runDiscardSupersededCustomerOutbox(String customerId, SqlConnection _connection)
            throws Exception {
        // Deletes only PENDING entries for the customer. Rows in any other state are kept.
        return discardSupersededCustomerOutbox$lambda$0("DELETE FROM customer_outbox WHERE customerId = ? AND state = 'PENDING'",
                customerId, _connection);
    }

    public static long sessionAdjustmentTotal(String cashSessionId, SqlConnection _connection)
            throws Exception {
        // COALESCE turns "no adjustments" into 0 instead of NULL, so a session without refunds
        // yields 0 rather than failing the long conversion.
        return sessionAdjustments$lambda$0("SELECT COALESCE(SUM(refundedMinor), 0) FROM sale_adjustments WHERE cashSessionId = ?",
                cashSessionId, _connection);
    }

    public static int runMarkLoyaltyDelivered(String movementId, SqlConnection _connection) throws Exception {
        // Delivery also counts as an attempt, and any earlier error is cleared. Returns 0 if the
        // movement id is unknown.
        return markLoyaltyDelivered$lambda$0("UPDATE loyalty_outbox SET state='DELIVERED',attempts=attempts+1,lastError=NULL WHERE movementId=?",
                movementId, _connection);
    }

    /**
     * An absent row gives 0. A count above Integer.MAX_VALUE would wrap when narrowed to int.
     */
    private static final int deadLetterCount$lambda$0(String _sql, SqlConnection _connection) {
        try {
            final SqlStatement _stmt = _connection.prepare(_sql);
            try {
                final int _result;
                if (_stmt.step()) {
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(0));
                    _result = _tmp;
                } else {
                    _result = 0;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    /**
     * Decrements stock by quantity. The same value fills slots 1, 2 and 4 with the product id at
     * slot 3, so adding or reordering placeholders in the statement means changing these indexes
     * too. A result of 0 means no row met the statement's conditions and stock is unchanged.
     */
    private static final int decrementInventory$lambda$0(String _sql, int quantity, String productId,
            SqlConnection _connection) throws Exception {
        final SqlStatement _stmt = _connection.prepare(_sql);
        // Widened once, before the try, and reused for all three quantity slots; an int quantity
        // always fits in a long.
        long _tmpParam = quantity;
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, _tmpParam);
            _argIndex = 2;
            _stmt.bindLong(_argIndex, _tmpParam);
            _argIndex = 3;
            _stmt.bindText(_argIndex, productId);
            _argIndex = 4;
            _stmt.bindLong(_argIndex, _tmpParam);
            _stmt.step();
            return DBUtil.getTotalChangedRows(_connection);
        } finally {
            _stmt.close();
        }
    }

    /**
     * Same slot layout as decrementInventory, but the delta is already a long (milli units) and is
     * bound as is, with no narrowing.
     */
    private static final int decrementInventoryMilli$lambda$0(String _sql, long deltaMilli,
            String productId, SqlConnection _connection) throws Exception {
        final SqlStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, deltaMilli);
            _argIndex = 2;
            _stmt.bindLong(_argIndex, deltaMilli);
            _argIndex = 3;
            _stmt.bindText(_argIndex, productId);
            _argIndex = 4;
            _stmt.bindLong(_argIndex, deltaMilli);
            _stmt.step();
            return DBUtil.getTotalChangedRows(_connection);
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns how many outbox rows were removed, so 0 means none existed for the customer.
     */
    private static final int deleteCustomerOutbox$lambda$0(String _sql, String customerId,
            SqlConnection _connection) throws Exception {
        final SqlStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, customerId);
            _stmt.step();
            return DBUtil.getTotalChangedRows(_connection);
        } finally {
            _stmt.close();
        }
    }

    /**
     * A result of 0 means there was no held sale with that transaction id.
     */
    private static final int deleteHeldSale$lambda$0(String _sql, String transactionId,
            SqlConnection _connection) throws Exception {
        final SqlStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, transactionId);
            _stmt.step();
            return DBUtil.getTotalChangedRows(_connection);
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns Unit, so callers cannot tell from the result whether any row was deleted.
     */
    private static final Unit discardSupersededCustomerOutbox$lambda$0(String _sql, String customerId,
            SqlConnection _connection) throws Exception {
        final SqlStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, customerId);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }

    public static int runMarkAdjustmentDeliveryFailed(boolean deadLetter, String error,
            String idempotencyKey, SqlConnection _connection) {
        // A deadLetter of true (bound for the "? = 1" test) parks the row in DEAD_LETTER, and
        // false puts it back to PENDING for another try. Attempts grow by one on every call, and
        // the error text is cut to its first 128 characters, so longer messages lose their tail.
        return markAdjustmentDeliveryFailed$lambda$0("UPDATE adjustment_outbox SET state = CASE WHEN ? = 1 THEN 'DEAD_LETTER' ELSE 'PENDING' END, attempts = attempts + 1, lastError = substr(?, 1, 128) WHERE idempotencyKey = ?",
                deadLetter, error, idempotencyKey, _connection);
    }

    /**
     * Returns every operator row, in no guaranteed order.
     */
    public static List listOperators(SqlConnection _connection) {
        return operators$lambda$0("SELECT * FROM operators", _connection);
    }

    /**
     * Writes the new balance only while the stored balance still equals expectedPoints, so two
     * concurrent updates cannot both apply over the same read. A result of 0 means the balance
     * moved or the account is absent; re-read and retry.
     */
    public static int runCompareAndSetLoyaltyBalance(long replacementPoints, String customerId,
            long expectedPoints, SqlConnection _connection) {
        return compareAndSetLoyaltyBalance$lambda$0("UPDATE loyalty_accounts SET balancePoints=? WHERE customerId=? AND balancePoints=?",
                replacementPoints, customerId, expectedPoints, _connection);
    }

    public static int runMarkDelivered(String idempotencyKey, SqlConnection _connection) throws Exception {
        // Same pattern as the loyalty outbox: the success path increments attempts and clears
        // lastError. Returns the changed-row count.
        return markDelivered$lambda$0("UPDATE outbox SET state = 'DELIVERED', attempts = attempts + 1, lastError = NULL WHERE idempotencyKey = ?",
                idempotencyKey, _connection);
    }

    /**
     * Reads at most one row; null means no policy has been stored.
     */
    private static final EmbeddedBarcodePolicyEntity embeddedBarcodePolicy$lambda$0(String _sql,
            SqlConnection _connection) {
        try {
            final SqlStatement _stmt = _connection.prepare(_sql);
            final EmbeddedBarcodePolicyEntity _result;
            try {
                final int _columnIndexOfSingletonId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "singletonId");
                final int _columnIndexOfVersion = ColumnIndexes.getColumnIndexOrThrow(_stmt, "version");
                final int _columnIndexOfUpdatedAt = ColumnIndexes.getColumnIndexOrThrow(_stmt, "updatedAt");
                if (_stmt.step()) {
                    final int _tmpSingletonId;
                    _tmpSingletonId = (int) (_stmt.getLong(_columnIndexOfSingletonId));
                    final long _tmpVersion;
                    _tmpVersion = _stmt.getLong(_columnIndexOfVersion);
                    final String _tmpUpdatedAt;
                    _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
                    _result = new EmbeddedBarcodePolicyEntity(_tmpSingletonId,_tmpVersion,_tmpUpdatedAt);
                } else {
                    _result = null;
                }
            } finally {
                _stmt.close();
            }
            return _result;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    /**
     * Never returns null: with no rows the list is empty. Rows are added in the order the
     * statement returns them.
     */
    private static final List<EmbeddedBarcodeRuleEntity> embeddedBarcodeRules$lambda$0(String _sql,
            SqlConnection _connection) {
        try {
            final SqlStatement _stmt = _connection.prepare(_sql);
            final List<EmbeddedBarcodeRuleEntity> _result;
            try {
                final int _columnIndexOfRuleId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "ruleId");
                final int _columnIndexOfPrefix = ColumnIndexes.getColumnIndexOrThrow(_stmt, "prefix");
                final int _columnIndexOfProductStart = ColumnIndexes.getColumnIndexOrThrow(_stmt, "productStart");
                final int _columnIndexOfProductLength = ColumnIndexes.getColumnIndexOrThrow(_stmt, "productLength");
                final int _columnIndexOfValueStart = ColumnIndexes.getColumnIndexOrThrow(_stmt, "valueStart");
                final int _columnIndexOfValueLength = ColumnIndexes.getColumnIndexOrThrow(_stmt, "valueLength");
                final int _columnIndexOfValueKind = ColumnIndexes.getColumnIndexOrThrow(_stmt, "valueKind");
                final int _columnIndexOfValueMultiplier = ColumnIndexes.getColumnIndexOrThrow(_stmt, "valueMultiplier");
                _result = new ArrayList<EmbeddedBarcodeRuleEntity>();
                while (_stmt.step()) {
                    final EmbeddedBarcodeRuleEntity _item;
                    final String _tmpRuleId;
                    _tmpRuleId = _stmt.getText(_columnIndexOfRuleId);
                    final String _tmpPrefix;
                    _tmpPrefix = _stmt.getText(_columnIndexOfPrefix);
                    final int _tmpProductStart;
                    // Positions and lengths are narrowed from long to int, so a stored value
                    // outside the int range would wrap.
                    _tmpProductStart = (int) (_stmt.getLong(_columnIndexOfProductStart));
                    final int _tmpProductLength;
                    _tmpProductLength = (int) (_stmt.getLong(_columnIndexOfProductLength));
                    final int _tmpValueStart;
                    _tmpValueStart = (int) (_stmt.getLong(_columnIndexOfValueStart));
                    final int _tmpValueLength;
                    _tmpValueLength = (int) (_stmt.getLong(_columnIndexOfValueLength));
                    final String _tmpValueKind;
                    _tmpValueKind = _stmt.getText(_columnIndexOfValueKind);
                    final long _tmpValueMultiplier;
                    _tmpValueMultiplier = _stmt.getLong(_columnIndexOfValueMultiplier);
                    _item = new EmbeddedBarcodeRuleEntity(_tmpRuleId,_tmpPrefix,_tmpProductStart,_tmpProductLength,_tmpValueStart,_tmpValueLength,_tmpValueKind,_tmpValueMultiplier);
                    _result.add(_item);
                }
            } finally {
                _stmt.close();
            }
            return _result;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    /**
     * Null means the register has no enrollment row; only the first row is read.
     */
    private static final EnrollmentEntity enrollment$lambda$0(String _sql, SqlConnection _connection) {
        try {
            final SqlStatement _stmt = _connection.prepare(_sql);
            final EnrollmentEntity _result;
            try {
                final int _columnIndexOfSingletonId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "singletonId");
                final int _columnIndexOfTenantId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "tenantId");
                final int _columnIndexOfStoreId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "storeId");
                final int _columnIndexOfRegisterId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "registerId");
                final int _columnIndexOfDeviceId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "deviceId");
                final int _columnIndexOfCurrency = ColumnIndexes.getColumnIndexOrThrow(_stmt, "currency");
                final int _columnIndexOfTimeZone = ColumnIndexes.getColumnIndexOrThrow(_stmt, "timeZone");
                final int _columnIndexOfConfigurationVersion = ColumnIndexes.getColumnIndexOrThrow(_stmt, "configurationVersion");
                final int _columnIndexOfEnrolledAt = ColumnIndexes.getColumnIndexOrThrow(_stmt, "enrolledAt");
                if (_stmt.step()) {
                    final int _tmpSingletonId;
                    _tmpSingletonId = (int) (_stmt.getLong(_columnIndexOfSingletonId));
                    final String _tmpTenantId;
                    _tmpTenantId = _stmt.getText(_columnIndexOfTenantId);
                    final String _tmpStoreId;
                    _tmpStoreId = _stmt.getText(_columnIndexOfStoreId);
                    final String _tmpRegisterId;
                    _tmpRegisterId = _stmt.getText(_columnIndexOfRegisterId);
                    final String _tmpDeviceId;
                    _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
                    final String _tmpCurrency;
                    _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
                    final String _tmpTimeZone;
                    _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone);
                    final long _tmpConfigurationVersion;
                    _tmpConfigurationVersion = _stmt.getLong(_columnIndexOfConfigurationVersion);
                    final String _tmpEnrolledAt;
                    _tmpEnrolledAt = _stmt.getText(_columnIndexOfEnrolledAt);
                    _result = new EnrollmentEntity(_tmpSingletonId,_tmpTenantId,_tmpStoreId,_tmpRegisterId,_tmpDeviceId,_tmpCurrency,_tmpTimeZone,_tmpConfigurationVersion,_tmpEnrolledAt);
                } else {
                    _result = null;
                }
            } finally {
                _stmt.close();
            }
            return _result;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    public static int runResolveFiscalDocument(String status, String authorityReference,
            String documentNumber, String documentUrl, String errorCode, String updatedAt,
            String submissionId, SqlConnection _connection) {
        // Only rows still PENDING are resolved, so a second result for the same submission changes
        // 0 rows and cannot overwrite the first one.
        return resolveFiscalDocument$lambda$0("UPDATE fiscal_documents SET status=?, authorityReference=?, documentNumber=?, documentUrl=?, errorCode=?, updatedAt=? WHERE submissionId=? AND status='PENDING'",
                status, authorityReference, documentNumber, documentUrl, errorCode, updatedAt, submissionId, _connection);
    }

    /**
     * Passes the DAO instance through because the insert helper needs it.
     */
    public static Unit runInsertHeldSaleLines(RegisterDao_Impl __Impl, List lines, SqlConnection _connection) {
        return insertHeldSaleLines$lambda$0(__Impl, lines, _connection);
    }

    public static SaleEntity runSale(String transactionId, SqlConnection _connection) throws Exception {
        return sale$lambda$0("SELECT * FROM sales WHERE transactionId = ?", transactionId, _connection);
    }

    /**
     * Same pass-through as runInsertHeldSaleLines.
     */
    public static Unit runInsertAdjustmentLines(RegisterDao_Impl __Impl, List lines, SqlConnection _connection) {
        return insertAdjustmentLines$lambda$0(__Impl, lines, _connection);
    }

    /**
     * The same code is bound to both placeholders, so one lookup can match it in either of the two
     * places the statement checks. Returns null when no row matches; only the first row is read if
     * several do.
     */
    private static final CatalogEntity findCatalogItem$lambda$0(String _sql, String code,
            SqlConnection _connection) throws Exception {
        final SqlStatement _stmt = _connection.prepare(_sql);
        final CatalogEntity _result;
        try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, code);
            _argIndex = 2;
            _stmt.bindText(_argIndex, code);
            final int _columnIndexOfBarcode = ColumnIndexes.getColumnIndexOrThrow(_stmt, "barcode");
            final int _columnIndexOfSku = ColumnIndexes.getColumnIndexOrThrow(_stmt, "sku");
            final int _columnIndexOfDescription = ColumnIndexes.getColumnIndexOrThrow(_stmt, "description");
            final int _columnIndexOfUnitPriceMinor = ColumnIndexes.getColumnIndexOrThrow(_stmt, "unitPriceMinor");
            final int _columnIndexOfTaxRateBasisPoints = ColumnIndexes.getColumnIndexOrThrow(_stmt, "taxRateBasisPoints");
            final int _columnIndexOfCategoryId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "categoryId");
            final int _columnIndexOfCategoryName = ColumnIndexes.getColumnIndexOrThrow(_stmt, "categoryName");
            final int _columnIndexOfLowStockThreshold = ColumnIndexes.getColumnIndexOrThrow(_stmt, "lowStockThreshold");
            final int _columnIndexOfActive = ColumnIndexes.getColumnIndexOrThrow(_stmt, "active");
            final int _columnIndexOfPromotionId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "promotionId");
            final int _columnIndexOfPromotionPercent = ColumnIndexes.getColumnIndexOrThrow(_stmt, "promotionPercent");
            final int _columnIndexOfPromotionValidFrom = ColumnIndexes.getColumnIndexOrThrow(_stmt, "promotionValidFrom");
            final int _columnIndexOfPromotionValidUntil = ColumnIndexes.getColumnIndexOrThrow(_stmt, "promotionValidUntil");
            final int _columnIndexOfAlternateBarcodesPacked = ColumnIndexes.getColumnIndexOrThrow(_stmt, "alternateBarcodesPacked");
            final int _columnIndexOfProductGroupId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "productGroupId");
            final int _columnIndexOfVariantLabel = ColumnIndexes.getColumnIndexOrThrow(_stmt, "variantLabel");
            final int _columnIndexOfUnitOfMeasure = ColumnIndexes.getColumnIndexOrThrow(_stmt, "unitOfMeasure");
            final int _columnIndexOfQuantityPrecision = ColumnIndexes.getColumnIndexOrThrow(_stmt, "quantityPrecision");
            final int _columnIndexOfPriceRulesPacked = ColumnIndexes.getColumnIndexOrThrow(_stmt, "priceRulesPacked");
            final int _columnIndexOfModifierGroupsPacked = ColumnIndexes.getColumnIndexOrThrow(_stmt, "modifierGroupsPacked");
            if (_stmt.step()) {
                final String _tmpBarcode;
                _tmpBarcode = _stmt.getText(_columnIndexOfBarcode);
                final String _tmpSku;
                _tmpSku = _stmt.getText(_columnIndexOfSku);
                final String _tmpDescription;
                _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                final long _tmpUnitPriceMinor;
                _tmpUnitPriceMinor = _stmt.getLong(_columnIndexOfUnitPriceMinor);
                final int _tmpTaxRateBasisPoints;
                _tmpTaxRateBasisPoints = (int) (_stmt.getLong(_columnIndexOfTaxRateBasisPoints));
                final String _tmpCategoryId;
                _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
                final String _tmpCategoryName;
                _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
                final int _tmpLowStockThreshold;
                // Narrowed to int like the other integer columns; the boolean and nullable columns
                // follow the same rules as in customer.
                _tmpLowStockThreshold = (int) (_stmt.getLong(_columnIndexOfLowStockThreshold));
                final boolean _tmpActive;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_columnIndexOfActive));
                _tmpActive = _tmp != 0;
                final String _tmpPromotionId;
                if (_stmt.isNull(_columnIndexOfPromotionId)) {
                    _tmpPromotionId = null;
                } else {
                    _tmpPromotionId = _stmt.getText(_columnIndexOfPromotionId);
                }
                final int _tmpPromotionPercent;
                _tmpPromotionPercent = (int) (_stmt.getLong(_columnIndexOfPromotionPercent));
                final String _tmpPromotionValidFrom;
                if (_stmt.isNull(_columnIndexOfPromotionValidFrom)) {
                    _tmpPromotionValidFrom = null;
                } else {
                    _tmpPromotionValidFrom = _stmt.getText(_columnIndexOfPromotionValidFrom);
                }
                final String _tmpPromotionValidUntil;
                if (_stmt.isNull(_columnIndexOfPromotionValidUntil)) {
                    _tmpPromotionValidUntil = null;
                } else {
                    _tmpPromotionValidUntil = _stmt.getText(_columnIndexOfPromotionValidUntil);
                }
                final String _tmpAlternateBarcodesPacked;
                // Read without a null check, so this column is expected to hold text on every row.
                // The same applies to the unit, price-rule and modifier columns.
                _tmpAlternateBarcodesPacked = _stmt.getText(_columnIndexOfAlternateBarcodesPacked);
                final String _tmpProductGroupId;
                if (_stmt.isNull(_columnIndexOfProductGroupId)) {
                    _tmpProductGroupId = null;
                } else {
                    _tmpProductGroupId = _stmt.getText(_columnIndexOfProductGroupId);
                }
                final String _tmpVariantLabel;
                if (_stmt.isNull(_columnIndexOfVariantLabel)) {
                    _tmpVariantLabel = null;
                } else {
                    _tmpVariantLabel = _stmt.getText(_columnIndexOfVariantLabel);
                }
                final String _tmpUnitOfMeasure;
                _tmpUnitOfMeasure = _stmt.getText(_columnIndexOfUnitOfMeasure);
                final int _tmpQuantityPrecision;
                _tmpQuantityPrecision = (int) (_stmt.getLong(_columnIndexOfQuantityPrecision));
                final String _tmpPriceRulesPacked;
                _tmpPriceRulesPacked = _stmt.getText(_columnIndexOfPriceRulesPacked);
                final String _tmpModifierGroupsPacked;
                _tmpModifierGroupsPacked = _stmt.getText(_columnIndexOfModifierGroupsPacked);
                _result = new CatalogEntity(_tmpBarcode,_tmpSku,_tmpDescription,_tmpUnitPriceMinor,_tmpTaxRateBasisPoints,_tmpCategoryId,_tmpCategoryName,_tmpLowStockThreshold,_tmpActive,_tmpPromotionId,_tmpPromotionPercent,_tmpPromotionValidFrom,_tmpPromotionValidUntil,_tmpAlternateBarcodesPacked,_tmpProductGroupId,_tmpVariantLabel,_tmpUnitOfMeasure,_tmpQuantityPrecision,_tmpPriceRulesPacked,_tmpModifierGroupsPacked);
            } else {
                _result = null;
            }
        } finally {
            _stmt.close();
        }
        return _result;
    }

    /**
     * Looks up one fiscal document by submissionId, bound to the first placeholder. It returns
     * null when no row matches. If several rows match, only the first is mapped.
     */
    private static final FiscalDocumentEntity fiscalDocument$lambda$0(String sql, String submissionId,
            SqlConnection connection) throws Exception {
        SqlStatement _stmt = connection.prepare(sql);
        FiscalDocumentEntity _result;
        try {
            _stmt.bindText(1, submissionId);
            // Columns that are missing from the result make the later reads at these indexes fail.
            // They do not default.
            int _cursorIndexOfSubmissionId = ColumnIndexes.indexOf(_stmt, "submissionId");
            int _cursorIndexOfSchemaVersion = ColumnIndexes.indexOf(_stmt, "schemaVersion");
            int _cursorIndexOfTransactionId = ColumnIndexes.indexOf(_stmt, "transactionId");
            int _cursorIndexOfDocumentType = ColumnIndexes.indexOf(_stmt, "documentType");
            int _cursorIndexOfCountryCode = ColumnIndexes.indexOf(_stmt, "countryCode");
            int _cursorIndexOfProviderId = ColumnIndexes.indexOf(_stmt, "providerId");
            int _cursorIndexOfCustomerTaxId = ColumnIndexes.indexOf(_stmt, "customerTaxId");
            int _cursorIndexOfCurrency = ColumnIndexes.indexOf(_stmt, "currency");
            int _cursorIndexOfNetMinor = ColumnIndexes.indexOf(_stmt, "netMinor");
            int _cursorIndexOfTaxMinor = ColumnIndexes.indexOf(_stmt, "taxMinor");
            int _cursorIndexOfGrossMinor = ColumnIndexes.indexOf(_stmt, "grossMinor");
            int _cursorIndexOfRequestedAt = ColumnIndexes.indexOf(_stmt, "requestedAt");
            int _cursorIndexOfStatus = ColumnIndexes.indexOf(_stmt, "status");
            int _cursorIndexOfAuthorityReference = ColumnIndexes.indexOf(_stmt, "authorityReference");
            int _cursorIndexOfDocumentNumber = ColumnIndexes.indexOf(_stmt, "documentNumber");
            int _cursorIndexOfDocumentUrl = ColumnIndexes.indexOf(_stmt, "documentUrl");
            int _cursorIndexOfErrorCode = ColumnIndexes.indexOf(_stmt, "errorCode");
            int _cursorIndexOfUpdatedAt = ColumnIndexes.indexOf(_stmt, "updatedAt");
            int _cursorIndexOfSourceType = ColumnIndexes.indexOf(_stmt, "sourceType");
            int _cursorIndexOfSourceId = ColumnIndexes.indexOf(_stmt, "sourceId");
            _result = null;
            if (_stmt.step()) {
                _result = new FiscalDocumentEntity(
                    _stmt.getText(_cursorIndexOfSubmissionId),
                    (int) _stmt.getLong(_cursorIndexOfSchemaVersion),
                    _stmt.getText(_cursorIndexOfTransactionId),
                    _stmt.getText(_cursorIndexOfDocumentType),
                    _stmt.getText(_cursorIndexOfCountryCode),
                    _stmt.getText(_cursorIndexOfProviderId),
                    _stmt.isNull(_cursorIndexOfCustomerTaxId) ? null : _stmt.getText(_cursorIndexOfCustomerTaxId),
                    _stmt.getText(_cursorIndexOfCurrency),
                    _stmt.getLong(_cursorIndexOfNetMinor),
                    _stmt.getLong(_cursorIndexOfTaxMinor),
                    _stmt.getLong(_cursorIndexOfGrossMinor),
                    _stmt.getText(_cursorIndexOfRequestedAt),
                    _stmt.getText(_cursorIndexOfStatus),
                    _stmt.isNull(_cursorIndexOfAuthorityReference) ? null : _stmt.getText(_cursorIndexOfAuthorityReference),
                    _stmt.isNull(_cursorIndexOfDocumentNumber) ? null : _stmt.getText(_cursorIndexOfDocumentNumber),
                    _stmt.isNull(_cursorIndexOfDocumentUrl) ? null : _stmt.getText(_cursorIndexOfDocumentUrl),
                    _stmt.isNull(_cursorIndexOfErrorCode) ? null : _stmt.getText(_cursorIndexOfErrorCode),
                    _stmt.getText(_cursorIndexOfUpdatedAt),
                    _stmt.getText(_cursorIndexOfSourceType),
                    _stmt.getText(_cursorIndexOfSourceId));
            }
        } finally {
            // The statement is closed even when binding or mapping throws. An exception still
            // propagates to the caller.
            _stmt.close();
        }
        return _result;
    }

    /**
     * Same mapping as the submissionId lookup, keyed instead by the adjustmentId bound at
     * placeholder 1.
     */
    private static final FiscalDocumentEntity fiscalDocumentForAdjustment$lambda$0(String sql, String adjustmentId,
            SqlConnection connection) throws Exception {
        SqlStatement _stmt = connection.prepare(sql);
        FiscalDocumentEntity _result;
        try {
            _stmt.bindText(1, adjustmentId);
            int _cursorIndexOfSubmissionId = ColumnIndexes.indexOf(_stmt, "submissionId");
            int _cursorIndexOfSchemaVersion = ColumnIndexes.indexOf(_stmt, "schemaVersion");
            int _cursorIndexOfTransactionId = ColumnIndexes.indexOf(_stmt, "transactionId");
            int _cursorIndexOfDocumentType = ColumnIndexes.indexOf(_stmt, "documentType");
            int _cursorIndexOfCountryCode = ColumnIndexes.indexOf(_stmt, "countryCode");
            int _cursorIndexOfProviderId = ColumnIndexes.indexOf(_stmt, "providerId");
            int _cursorIndexOfCustomerTaxId = ColumnIndexes.indexOf(_stmt, "customerTaxId");
            int _cursorIndexOfCurrency = ColumnIndexes.indexOf(_stmt, "currency");
            int _cursorIndexOfNetMinor = ColumnIndexes.indexOf(_stmt, "netMinor");
            int _cursorIndexOfTaxMinor = ColumnIndexes.indexOf(_stmt, "taxMinor");
            int _cursorIndexOfGrossMinor = ColumnIndexes.indexOf(_stmt, "grossMinor");
            int _cursorIndexOfRequestedAt = ColumnIndexes.indexOf(_stmt, "requestedAt");
            int _cursorIndexOfStatus = ColumnIndexes.indexOf(_stmt, "status");
            int _cursorIndexOfAuthorityReference = ColumnIndexes.indexOf(_stmt, "authorityReference");
            int _cursorIndexOfDocumentNumber = ColumnIndexes.indexOf(_stmt, "documentNumber");
            int _cursorIndexOfDocumentUrl = ColumnIndexes.indexOf(_stmt, "documentUrl");
            int _cursorIndexOfErrorCode = ColumnIndexes.indexOf(_stmt, "errorCode");
            int _cursorIndexOfUpdatedAt = ColumnIndexes.indexOf(_stmt, "updatedAt");
            int _cursorIndexOfSourceType = ColumnIndexes.indexOf(_stmt, "sourceType");
            int _cursorIndexOfSourceId = ColumnIndexes.indexOf(_stmt, "sourceId");
            _result = null;
            if (_stmt.step()) {
                _result = new FiscalDocumentEntity(
                    _stmt.getText(_cursorIndexOfSubmissionId),
                    (int) _stmt.getLong(_cursorIndexOfSchemaVersion),
                    _stmt.getText(_cursorIndexOfTransactionId),
                    _stmt.getText(_cursorIndexOfDocumentType),
                    _stmt.getText(_cursorIndexOfCountryCode),
                    _stmt.getText(_cursorIndexOfProviderId),
                    _stmt.isNull(_cursorIndexOfCustomerTaxId) ? null : _stmt.getText(_cursorIndexOfCustomerTaxId),
                    _stmt.getText(_cursorIndexOfCurrency),
                    _stmt.getLong(_cursorIndexOfNetMinor),
                    _stmt.getLong(_cursorIndexOfTaxMinor),
                    _stmt.getLong(_cursorIndexOfGrossMinor),
                    _stmt.getText(_cursorIndexOfRequestedAt),
                    _stmt.getText(_cursorIndexOfStatus),
                    _stmt.isNull(_cursorIndexOfAuthorityReference) ? null : _stmt.getText(_cursorIndexOfAuthorityReference),
                    _stmt.isNull(_cursorIndexOfDocumentNumber) ? null : _stmt.getText(_cursorIndexOfDocumentNumber),
                    _stmt.isNull(_cursorIndexOfDocumentUrl) ? null : _stmt.getText(_cursorIndexOfDocumentUrl),
                    _stmt.isNull(_cursorIndexOfErrorCode) ? null : _stmt.getText(_cursorIndexOfErrorCode),
                    _stmt.getText(_cursorIndexOfUpdatedAt),
                    _stmt.getText(_cursorIndexOfSourceType),
                    _stmt.getText(_cursorIndexOfSourceId));
            }
        } finally {
            _stmt.close();
        }
        return _result;
    }

    /**
     * Same mapping again, keyed by transactionId. Only the first matching row is returned, even if
     * a transaction has several documents.
     */
    private static final FiscalDocumentEntity fiscalDocumentForTransaction$lambda$0(String sql, String transactionId,
            SqlConnection connection) throws Exception {
        SqlStatement _stmt = connection.prepare(sql);
        FiscalDocumentEntity _result;
        try {
            _stmt.bindText(1, transactionId);
            int _cursorIndexOfSubmissionId = ColumnIndexes.indexOf(_stmt, "submissionId");
            int _cursorIndexOfSchemaVersion = ColumnIndexes.indexOf(_stmt, "schemaVersion");
            int _cursorIndexOfTransactionId = ColumnIndexes.indexOf(_stmt, "transactionId");
            int _cursorIndexOfDocumentType = ColumnIndexes.indexOf(_stmt, "documentType");
            int _cursorIndexOfCountryCode = ColumnIndexes.indexOf(_stmt, "countryCode");
            int _cursorIndexOfProviderId = ColumnIndexes.indexOf(_stmt, "providerId");
            int _cursorIndexOfCustomerTaxId = ColumnIndexes.indexOf(_stmt, "customerTaxId");
            int _cursorIndexOfCurrency = ColumnIndexes.indexOf(_stmt, "currency");
            int _cursorIndexOfNetMinor = ColumnIndexes.indexOf(_stmt, "netMinor");
            int _cursorIndexOfTaxMinor = ColumnIndexes.indexOf(_stmt, "taxMinor");
            int _cursorIndexOfGrossMinor = ColumnIndexes.indexOf(_stmt, "grossMinor");
            int _cursorIndexOfRequestedAt = ColumnIndexes.indexOf(_stmt, "requestedAt");
            int _cursorIndexOfStatus = ColumnIndexes.indexOf(_stmt, "status");
            int _cursorIndexOfAuthorityReference = ColumnIndexes.indexOf(_stmt, "authorityReference");
            int _cursorIndexOfDocumentNumber = ColumnIndexes.indexOf(_stmt, "documentNumber");
            int _cursorIndexOfDocumentUrl = ColumnIndexes.indexOf(_stmt, "documentUrl");
            int _cursorIndexOfErrorCode = ColumnIndexes.indexOf(_stmt, "errorCode");
            int _cursorIndexOfUpdatedAt = ColumnIndexes.indexOf(_stmt, "updatedAt");
            int _cursorIndexOfSourceType = ColumnIndexes.indexOf(_stmt, "sourceType");
            int _cursorIndexOfSourceId = ColumnIndexes.indexOf(_stmt, "sourceId");
            _result = null;
            if (_stmt.step()) {
                _result = new FiscalDocumentEntity(
                    _stmt.getText(_cursorIndexOfSubmissionId),
                    (int) _stmt.getLong(_cursorIndexOfSchemaVersion),
                    _stmt.getText(_cursorIndexOfTransactionId),
                    _stmt.getText(_cursorIndexOfDocumentType),
                    _stmt.getText(_cursorIndexOfCountryCode),
                    _stmt.getText(_cursorIndexOfProviderId),
                    _stmt.isNull(_cursorIndexOfCustomerTaxId) ? null : _stmt.getText(_cursorIndexOfCustomerTaxId),
                    _stmt.getText(_cursorIndexOfCurrency),
                    _stmt.getLong(_cursorIndexOfNetMinor),
                    _stmt.getLong(_cursorIndexOfTaxMinor),
                    _stmt.getLong(_cursorIndexOfGrossMinor),
                    _stmt.getText(_cursorIndexOfRequestedAt),
                    _stmt.getText(_cursorIndexOfStatus),
                    _stmt.isNull(_cursorIndexOfAuthorityReference) ? null : _stmt.getText(_cursorIndexOfAuthorityReference),
                    _stmt.isNull(_cursorIndexOfDocumentNumber) ? null : _stmt.getText(_cursorIndexOfDocumentNumber),
                    _stmt.isNull(_cursorIndexOfDocumentUrl) ? null : _stmt.getText(_cursorIndexOfDocumentUrl),
                    _stmt.isNull(_cursorIndexOfErrorCode) ? null : _stmt.getText(_cursorIndexOfErrorCode),
                    _stmt.getText(_cursorIndexOfUpdatedAt),
                    _stmt.getText(_cursorIndexOfSourceType),
                    _stmt.getText(_cursorIndexOfSourceId));
            }
        } finally {
            _stmt.close();
        }
        return _result;
    }

    /**
     * Reads the first row of the policy query and returns null when the table is empty. Any
     * Throwable, including checked exceptions, is handed to rethrow$ and the result is thrown, so
     * this method declares no checked exceptions.
     */
    private static final FiscalPolicyEntity fiscalPolicy$lambda$0(String sql, SqlConnection connection) {
        try {
            SqlStatement _stmt = connection.prepare(sql);
            FiscalPolicyEntity _result;
            try {
                int _cursorIndexOfSingletonId = ColumnIndexes.indexOf(_stmt, "singletonId");
                int _cursorIndexOfVersion = ColumnIndexes.indexOf(_stmt, "version");
                int _cursorIndexOfEnabled = ColumnIndexes.indexOf(_stmt, "enabled");
                int _cursorIndexOfCountryCode = ColumnIndexes.indexOf(_stmt, "countryCode");
                int _cursorIndexOfProviderId = ColumnIndexes.indexOf(_stmt, "providerId");
                int _cursorIndexOfDefaultDocumentType = ColumnIndexes.indexOf(_stmt, "defaultDocumentType");
                int _cursorIndexOfInvoicesEnabled = ColumnIndexes.indexOf(_stmt, "invoicesEnabled");
                int _cursorIndexOfContingencyAllowed = ColumnIndexes.indexOf(_stmt, "contingencyAllowed");
                int _cursorIndexOfUpdatedAt = ColumnIndexes.indexOf(_stmt, "updatedAt");
                if (_stmt.step()) {
                    _result = new FiscalPolicyEntity(
                        (int) _stmt.getLong(_cursorIndexOfSingletonId),
                        _stmt.getLong(_cursorIndexOfVersion),
                        (int) _stmt.getLong(_cursorIndexOfEnabled) != 0,
                        _stmt.getText(_cursorIndexOfCountryCode),
                        _stmt.getText(_cursorIndexOfProviderId),
                        _stmt.getText(_cursorIndexOfDefaultDocumentType),
                        (int) _stmt.getLong(_cursorIndexOfInvoicesEnabled) != 0,
                        (int) _stmt.getLong(_cursorIndexOfContingencyAllowed) != 0,
                        _stmt.getText(_cursorIndexOfUpdatedAt));
                } else {
                    _result = null;
                }
            } finally {
                // The statement is closed before the catch below sees any failure.
                _stmt.close();
            }
            return _result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Static entry points that run each query lambda with its SQL text.
    public static List runUnresolvedFiscalDocuments(SqlConnection connection) {
        // Only documents still PENDING whose outbox row is already DELIVERED are returned, oldest
        // requestedAt first. At most 100 rows come back per call, so a caller draining a larger
        // backlog must call again after resolving these.
        return unresolvedFiscalDocuments$lambda$0("SELECT d.* FROM fiscal_documents d JOIN fiscal_outbox o ON o.submissionId=d.submissionId WHERE d.status='PENDING' AND o.state='DELIVERED' ORDER BY d.requestedAt LIMIT 100",
                connection);
    }

    public static EmbeddedBarcodePolicyEntity runEmbeddedBarcodePolicy(SqlConnection connection) {
        // The policy is a single row keyed singletonId=1. Rows with other ids are ignored.
        return embeddedBarcodePolicy$lambda$0("SELECT * FROM embedded_barcode_policy WHERE singletonId=1", connection);
    }

    public static Unit runInsertLines(RegisterDao_Impl impl, List lines, SqlConnection connection) {
        return insertLines$lambda$0(impl, lines, connection);
    }

    public static PaymentAttemptEntity runPaymentAttempt(String idempotencyKey, SqlConnection connection)
            throws Exception {
        // An idempotency key selects at most one attempt to map. Reusing a key returns the earlier
        // attempt rather than a new one.
        return paymentAttempt$lambda$0("SELECT * FROM payment_attempts WHERE idempotencyKey = ?", idempotencyKey,
                connection);
    }

    /**
     * Looks up a gift card authorization by id and returns null when absent. Only lastError may be
     * NULL, and attempts is narrowed to int.
     */
    private static final GiftCardAuthorizationEntity giftCardAuthorization$lambda$0(String sql,
            String authorizationId, SqlConnection connection) throws Exception {
        SqlStatement _stmt = connection.prepare(sql);
        GiftCardAuthorizationEntity _result;
        try {
            _stmt.bindText(1, authorizationId);
            int _cursorIndexOfAuthorizationId = ColumnIndexes.indexOf(_stmt, "authorizationId");
            int _cursorIndexOfTransactionId = ColumnIndexes.indexOf(_stmt, "transactionId");
            int _cursorIndexOfIdempotencyKey = ColumnIndexes.indexOf(_stmt, "idempotencyKey");
            int _cursorIndexOfCardId = ColumnIndexes.indexOf(_stmt, "cardId");
            int _cursorIndexOfAmountMinor = ColumnIndexes.indexOf(_stmt, "amountMinor");
            int _cursorIndexOfCurrency = ColumnIndexes.indexOf(_stmt, "currency");
            int _cursorIndexOfStatus = ColumnIndexes.indexOf(_stmt, "status");
            int _cursorIndexOfExpiresAt = ColumnIndexes.indexOf(_stmt, "expiresAt");
            int _cursorIndexOfAttempts = ColumnIndexes.indexOf(_stmt, "attempts");
            int _cursorIndexOfLastError = ColumnIndexes.indexOf(_stmt, "lastError");
            int _cursorIndexOfUpdatedAt = ColumnIndexes.indexOf(_stmt, "updatedAt");
            _result = null;
            if (_stmt.step()) {
                _result = new GiftCardAuthorizationEntity(
                    _stmt.getText(_cursorIndexOfAuthorizationId),
                    _stmt.getText(_cursorIndexOfTransactionId),
                    _stmt.getText(_cursorIndexOfIdempotencyKey),
                    _stmt.getText(_cursorIndexOfCardId),
                    _stmt.getLong(_cursorIndexOfAmountMinor),
                    _stmt.getText(_cursorIndexOfCurrency),
                    _stmt.getText(_cursorIndexOfStatus),
                    _stmt.getText(_cursorIndexOfExpiresAt),
                    (int) _stmt.getLong(_cursorIndexOfAttempts),
                    _stmt.isNull(_cursorIndexOfLastError) ? null : _stmt.getText(_cursorIndexOfLastError),
                    _stmt.getText(_cursorIndexOfUpdatedAt));
            }
        } finally {
            _stmt.close();
        }
        return _result;
    }

    /**
     * Reads the first column of the first row as the count. A query returning no row gives 0, and
     * the value is narrowed to int.
     */
    private static final int giftCardReversalReviewCount$lambda$0(String sql, SqlConnection connection) {
        try {
            SqlStatement _stmt = connection.prepare(sql);
            try {
                return _stmt.step() ? (int) _stmt.getLong(0) : 0;
            } finally {
                _stmt.close();
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private static final int giftCardReviewCount$lambda$0(String sql, SqlConnection connection) {
        try {
            SqlStatement _stmt = connection.prepare(sql);
            try {
                return _stmt.step() ? (int) _stmt.getLong(0) : 0;
            } finally {
                _stmt.close();
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static List runSessionTenderSales(String cashSessionId, SqlConnection connection) throws Exception {
        // Cash tenders are counted net of the sale's change, so a 2000 CASH tender on a sale with
        // 500 change adds 1500. Other tender types are summed as tendered. Only APPROVED tenders
        // count. The transaction count is distinct per tender type, so a sale paid partly by card
        // and partly in cash is counted once under each type.
        return sessionTenderSales$lambda$0("SELECT t.type AS type, SUM(t.amountMinor - CASE WHEN t.type = 'CASH' THEN s.changeMinor ELSE 0 END) AS amountMinor, COUNT(DISTINCT s.transactionId) AS transactionCount FROM sale_tenders t JOIN sales s ON s.transactionId = t.transactionId WHERE s.cashSessionId = ? AND t.status = 'APPROVED' GROUP BY t.type",
                cashSessionId, connection);
    }

    public static Unit runInsertOutbox(RegisterDao_Impl impl, OutboxEntity entry, SqlConnection connection) {
        return insertOutbox$lambda$0(impl, entry, connection);
    }

    public static LoyaltyAccountEntity runLoyaltyAccount(String customerId, SqlConnection connection)
            throws Exception {
        return loyaltyAccount$lambda$0("SELECT * FROM loyalty_accounts WHERE customerId=?", customerId, connection);
    }

    public static int runDeadLetterCount(SqlConnection connection) {
        // Each scalar subquery yields 0 for an empty table, so the sum is never NULL. A new outbox
        // table with a DEAD_LETTER state is not counted unless it is added here.
        return deadLetterCount$lambda$0("SELECT (SELECT COUNT(*) FROM outbox WHERE state = 'DEAD_LETTER') + (SELECT COUNT(*) FROM adjustment_outbox WHERE state = 'DEAD_LETTER') + (SELECT COUNT(*) FROM cash_closure_outbox WHERE state = 'DEAD_LETTER') + (SELECT COUNT(*) FROM inventory_outbox WHERE state = 'DEAD_LETTER')",
                connection);
    }

    private static final List heldSaleLines$lambda$0(String sql, String heldSaleId, SqlConnection connection)
            throws Exception {
        SqlStatement _stmt = connection.prepare(sql);
        List<HeldSaleLineEntity> _result;
        try {
            _stmt.bindText(1, heldSaleId);
            int _cursorIndexOfHeldSaleId = ColumnIndexes.indexOf(_stmt, "heldSaleId");
            int _cursorIndexOfPosition = ColumnIndexes.indexOf(_stmt, "position");
            int _cursorIndexOfBarcode = ColumnIndexes.indexOf(_stmt, "barcode");
            int _cursorIndexOfSku = ColumnIndexes.indexOf(_stmt, "sku");
            int _cursorIndexOfDescription = ColumnIndexes.indexOf(_stmt, "description");
            int _cursorIndexOfUnitPriceMinor = ColumnIndexes.indexOf(_stmt, "unitPriceMinor");
            int _cursorIndexOfTaxRateBasisPoints = ColumnIndexes.indexOf(_stmt, "taxRateBasisPoints");
            int _cursorIndexOfCategoryId = ColumnIndexes.indexOf(_stmt, "categoryId");
            int _cursorIndexOfCategoryName = ColumnIndexes.indexOf(_stmt, "categoryName");
            int _cursorIndexOfLowStockThreshold = ColumnIndexes.indexOf(_stmt, "lowStockThreshold");
            int _cursorIndexOfPromotionId = ColumnIndexes.indexOf(_stmt, "promotionId");
            int _cursorIndexOfPromotionPercent = ColumnIndexes.indexOf(_stmt, "promotionPercent");
            int _cursorIndexOfPromotionValidFrom = ColumnIndexes.indexOf(_stmt, "promotionValidFrom");
            int _cursorIndexOfPromotionValidUntil = ColumnIndexes.indexOf(_stmt, "promotionValidUntil");
            int _cursorIndexOfProductGroupId = ColumnIndexes.indexOf(_stmt, "productGroupId");
            int _cursorIndexOfVariantLabel = ColumnIndexes.indexOf(_stmt, "variantLabel");
            int _cursorIndexOfUnitOfMeasure = ColumnIndexes.indexOf(_stmt, "unitOfMeasure");
            int _cursorIndexOfQuantityPrecision = ColumnIndexes.indexOf(_stmt, "quantityPrecision");
            int _cursorIndexOfEntryId = ColumnIndexes.indexOf(_stmt, "entryId");
            int _cursorIndexOfQuantityMilli = ColumnIndexes.indexOf(_stmt, "quantityMilli");
            int _cursorIndexOfEffectiveUnitPriceMinor = ColumnIndexes.indexOf(_stmt, "effectiveUnitPriceMinor");
            int _cursorIndexOfAppliedPromotionId = ColumnIndexes.indexOf(_stmt, "appliedPromotionId");
            int _cursorIndexOfAuthorizedByOperatorId = ColumnIndexes.indexOf(_stmt, "authorizedByOperatorId");
            int _cursorIndexOfUnitPricesMinorPacked = ColumnIndexes.indexOf(_stmt, "unitPricesMinorPacked");
            int _cursorIndexOfModifierSelectionsPacked = ColumnIndexes.indexOf(_stmt, "modifierSelectionsPacked");
            int _cursorIndexOfModifierGroupsPacked = ColumnIndexes.indexOf(_stmt, "modifierGroupsPacked");
            // An empty list, never null, is returned when nothing matches. Rows are kept in the
            // order the statement yields them.
            _result = new ArrayList<>();
            while (_stmt.step()) {
                _result.add(new HeldSaleLineEntity(
                    _stmt.getText(_cursorIndexOfHeldSaleId),
                    (int) _stmt.getLong(_cursorIndexOfPosition),
                    _stmt.getText(_cursorIndexOfBarcode),
                    _stmt.getText(_cursorIndexOfSku),
                    _stmt.getText(_cursorIndexOfDescription),
                    _stmt.getLong(_cursorIndexOfUnitPriceMinor),
                    (int) _stmt.getLong(_cursorIndexOfTaxRateBasisPoints),
                    _stmt.getText(_cursorIndexOfCategoryId),
                    _stmt.getText(_cursorIndexOfCategoryName),
                    (int) _stmt.getLong(_cursorIndexOfLowStockThreshold),
                    _stmt.isNull(_cursorIndexOfPromotionId) ? null : _stmt.getText(_cursorIndexOfPromotionId),
                    (int) _stmt.getLong(_cursorIndexOfPromotionPercent),
                    _stmt.isNull(_cursorIndexOfPromotionValidFrom) ? null : _stmt.getText(_cursorIndexOfPromotionValidFrom),
                    _stmt.isNull(_cursorIndexOfPromotionValidUntil) ? null : _stmt.getText(_cursorIndexOfPromotionValidUntil),
                    _stmt.isNull(_cursorIndexOfProductGroupId) ? null : _stmt.getText(_cursorIndexOfProductGroupId),
                    _stmt.isNull(_cursorIndexOfVariantLabel) ? null : _stmt.getText(_cursorIndexOfVariantLabel),
                    _stmt.getText(_cursorIndexOfUnitOfMeasure),
                    (int) _stmt.getLong(_cursorIndexOfQuantityPrecision),
                    _stmt.getText(_cursorIndexOfEntryId),
                    _stmt.getLong(_cursorIndexOfQuantityMilli),
                    _stmt.getLong(_cursorIndexOfEffectiveUnitPriceMinor),
                    _stmt.isNull(_cursorIndexOfAppliedPromotionId) ? null : _stmt.getText(_cursorIndexOfAppliedPromotionId),
                    _stmt.isNull(_cursorIndexOfAuthorizedByOperatorId) ? null : _stmt.getText(_cursorIndexOfAuthorizedByOperatorId),
                    _stmt.getText(_cursorIndexOfUnitPricesMinorPacked),
                    _stmt.getText(_cursorIndexOfModifierSelectionsPacked),
                    _stmt.getText(_cursorIndexOfModifierGroupsPacked)));
            }
        } finally {
            _stmt.close();
        }
        return _result;
    }

    /**
     * All held sales returned by the statement are mapped, and the result is an empty list when
     * there are none. Failures go through rethrow$ like the policy lookup.
     */
    private static final List heldSales$lambda$0(String sql, SqlConnection connection) {
        try {
            SqlStatement _stmt = connection.prepare(sql);
            List<HeldSaleEntity> _result;
            try {
                int _cursorIndexOfHeldSaleId = ColumnIndexes.indexOf(_stmt, "heldSaleId");
                int _cursorIndexOfLabel = ColumnIndexes.indexOf(_stmt, "label");
                int _cursorIndexOfOperatorId = ColumnIndexes.indexOf(_stmt, "operatorId");
                int _cursorIndexOfHeldAt = ColumnIndexes.indexOf(_stmt, "heldAt");
                int _cursorIndexOfCouponCodesPacked = ColumnIndexes.indexOf(_stmt, "couponCodesPacked");
                _result = new ArrayList<>();
                while (_stmt.step()) {
                    _result.add(new HeldSaleEntity(
                        _stmt.getText(_cursorIndexOfHeldSaleId),
                        _stmt.getText(_cursorIndexOfLabel),
                        _stmt.getText(_cursorIndexOfOperatorId),
                        _stmt.getText(_cursorIndexOfHeldAt),
                        _stmt.getText(_cursorIndexOfCouponCodesPacked)));
                }
            } finally {
                _stmt.close();
            }
            return _result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static int runReturnedQuantity(String originalLineId, SqlConnection connection) throws Exception {
        // COALESCE turns "no adjustment lines for this original line" into 0 instead of NULL.
        // Callers can subtract the result directly from the sold quantity.
        return returnedQuantity$lambda$0("SELECT COALESCE(SUM(quantity), 0) FROM sale_adjustment_lines WHERE originalLineId = ?",
                originalLineId, connection);
    }

    public static List runSearchCustomers(String query, int limit, SqlConnection connection) throws Exception {
        // An empty query matches every active customer. Otherwise it is a case-insensitive
        // substring match on id, display name, tax id or email. The query text fills five
        // placeholders and the limit fills the sixth, so adding a searched column means binding
        // one more copy of the query. A % or _ inside the query acts as a LIKE wildcard.
        return searchCustomers$lambda$0("SELECT * FROM customers WHERE active = 1 AND (? = '' OR customerId LIKE '%' || ? || '%' COLLATE NOCASE OR displayName LIKE '%' || ? || '%' COLLATE NOCASE OR taxId LIKE '%' || ? || '%' COLLATE NOCASE OR email LIKE '%' || ? || '%' COLLATE NOCASE) ORDER BY displayName COLLATE NOCASE LIMIT ?",
                query, limit, connection);
    }

    public static int runMarkCustomerDelivered(String eventId, SqlConnection connection) throws Exception {
        // Marking delivered also increments attempts and clears lastError in the same statement.
        // An eventId with no row changes nothing.
        return markCustomerDelivered$lambda$0("UPDATE customer_outbox SET state = 'DELIVERED', attempts = attempts + 1, lastError = NULL WHERE eventId = ?",
                eventId, connection);
    }

    private static final int incrementInventory$lambda$0(String sql, int quantity, String sku,
            SqlConnection connection) throws Exception {
        SqlStatement _stmt = connection.prepare(sql);
        // The int quantity is widened to long before binding, so negative values keep their sign.
        // The same value fills placeholders 1 and 2, with the sku third. Any change to the SQL
        // text must keep that order.
        long _quantity = quantity;
        try {
            _stmt.bindLong(1, _quantity);
            _stmt.bindLong(2, _quantity);
            _stmt.bindText(3, sku);
            _stmt.step();
            // The changed-row figure is read on the same connection immediately after the single
            // step, before anything else can run on it.
            return DBUtil.getTotalChangedRows(connection);
        } finally {
            _stmt.close();
        }
    }

    private static final int incrementInventoryMilli$lambda$0(String sql, long quantityMilli, String sku,
            SqlConnection connection) throws Exception {
        SqlStatement _stmt = connection.prepare(sql);
        try {
            // Milli quantities are bound as long without scaling. The caller supplies thousandths,
            // so 1.5 units is passed as 1500.
            _stmt.bindLong(1, quantityMilli);
            _stmt.bindLong(2, quantityMilli);
            _stmt.bindText(3, sku);
            _stmt.step();
            return DBUtil.getTotalChangedRows(connection);
        } finally {
            _stmt.close();
        }
    }

    private static final Unit insertAdjustment$lambda$0(RegisterDao_Impl impl, SaleAdjustmentEntity entry,
            SqlConnection connection) {
        // Each insert returns Unit.INSTANCE so it fits a callback that must produce a value. The
        // insert's own outcome is not passed back.
        impl.__insertAdapterOfSaleAdjustmentEntity.insert(connection, entry);
        return Unit.INSTANCE;
    }

    private static final Unit insertAdjustmentLines$lambda$0(RegisterDao_Impl impl, List entries,
            SqlConnection connection) {
        impl.__insertAdapterOfSaleAdjustmentLineEntity.insert(connection, entries);
        return Unit.INSTANCE;
    }

    private static final Unit insertAdjustmentOutbox$lambda$0(RegisterDao_Impl impl, AdjustmentOutboxEntity entry,
            SqlConnection connection) {
        impl.__insertAdapterOfAdjustmentOutboxEntity.insert(connection, entry);
        return Unit.INSTANCE;
    }

    /**
     * Each insert helper writes through the connection it is handed rather than opening its own,
     * so the rows land in whatever transaction the caller has open on that connection. It returns
     * Unit.INSTANCE so it can serve as a block that yields a value. List variants pass the whole
     * list to the adapter in one call.
     */
    private static final Unit insertAdjustmentTenders$lambda$0(RegisterDao_Impl impl, List list,
            SqlConnection connection) {
        impl.__insertAdapterOfSaleAdjustmentTenderEntity.insert(connection, list);
        return Unit.INSTANCE;
    }

    private static final Unit insertCashClosureOutbox$lambda$0(RegisterDao_Impl impl, CashClosureOutboxEntity entity,
            SqlConnection connection) {
        impl.__insertAdapterOfCashClosureOutboxEntity.insert(connection, entity);
        return Unit.INSTANCE;
    }

    private static final Unit insertCashMovement$lambda$0(RegisterDao_Impl impl, CashMovementEntity entity,
            SqlConnection connection) {
        impl.__insertAdapterOfCashMovementEntity.insert(connection, entity);
        return Unit.INSTANCE;
    }

    private static final Unit insertCashSessionClosure$lambda$0(RegisterDao_Impl impl, CashSessionClosureEntity entity,
            SqlConnection connection) {
        impl.__insertAdapterOfCashSessionClosureEntity.insert(connection, entity);
        return Unit.INSTANCE;
    }

    private static final Unit insertCatalog$lambda$0(RegisterDao_Impl impl, List list, SqlConnection connection) {
        impl.__insertAdapterOfCatalogEntity.insert(connection, list);
        return Unit.INSTANCE;
    }

    private static final Unit insertCustomerOutbox$lambda$0(RegisterDao_Impl impl, CustomerOutboxEntity entity,
            SqlConnection connection) {
        impl.__insertAdapterOfCustomerOutboxEntity.insert(connection, entity);
        return Unit.INSTANCE;
    }

    private static final Unit insertEmbeddedBarcodeRules$lambda$0(RegisterDao_Impl impl, List list,
            SqlConnection connection) {
        impl.__insertAdapterOfEmbeddedBarcodeRuleEntity.insert(connection, list);
        return Unit.INSTANCE;
    }

    private static final Unit insertFiscalDocument$lambda$0(RegisterDao_Impl impl, FiscalDocumentEntity entity,
            SqlConnection connection) {
        impl.__insertAdapterOfFiscalDocumentEntity.insert(connection, entity);
        return Unit.INSTANCE;
    }

    private static final Unit insertFiscalOutbox$lambda$0(RegisterDao_Impl impl, FiscalOutboxEntity entity,
            SqlConnection connection) {
        impl.__insertAdapterOfFiscalOutboxEntity.insert(connection, entity);
        return Unit.INSTANCE;
    }

    private static final Unit insertGiftCardAuthorization$lambda$0(RegisterDao_Impl impl,
            GiftCardAuthorizationEntity entity, SqlConnection connection) {
        impl.__insertAdapterOfGiftCardAuthorizationEntity.insert(connection, entity);
        return Unit.INSTANCE;
    }

    private static final Unit insertGiftCardReversals$lambda$0(RegisterDao_Impl impl, List list,
            SqlConnection connection) {
        impl.__insertAdapterOfGiftCardReversalEntity.insert(connection, list);
        return Unit.INSTANCE;
    }

    private static final Unit insertHeldSale$lambda$0(RegisterDao_Impl impl, HeldSaleEntity entity,
            SqlConnection connection) {
        impl.__insertAdapterOfHeldSaleEntity.insert(connection, entity);
        return Unit.INSTANCE;
    }

    private static final Unit insertHeldSaleLines$lambda$0(RegisterDao_Impl impl, List list,
            SqlConnection connection) {
        impl.__insertAdapterOfHeldSaleLineEntity.insert(connection, list);
        return Unit.INSTANCE;
    }

    private static final Unit insertInventory$lambda$0(RegisterDao_Impl impl, List list, SqlConnection connection) {
        impl.__insertAdapterOfInventoryEntity.insert(connection, list);
        return Unit.INSTANCE;
    }

    private static final Unit insertInventoryMovement$lambda$0(RegisterDao_Impl impl, InventoryMovementEntity entity,
            SqlConnection connection) {
        impl.__insertAdapterOfInventoryMovementEntity.insert(connection, entity);
        return Unit.INSTANCE;
    }

    private static final Unit insertInventoryOutbox$lambda$0(RegisterDao_Impl impl, InventoryOutboxEntity entity,
            SqlConnection connection) {
        impl.__insertAdapterOfInventoryOutboxEntity.insert(connection, entity);
        return Unit.INSTANCE;
    }

    private static final Unit insertJournal$lambda$0(RegisterDao_Impl impl, JournalEntity entity,
            SqlConnection connection) {
        impl.__insertAdapterOfJournalEntity.insert(connection, entity);
        return Unit.INSTANCE;
    }

    /**
     * All lines in the list go to the sale line adapter in one call on the same connection.
     */
    private static final Unit insertLines$lambda$0(RegisterDao_Impl impl, List list, SqlConnection connection) {
        impl.__insertAdapterOfSaleLineEntity.insert(connection, list);
        return Unit.INSTANCE;
    }

    private static final Unit insertLoyaltyMovement$lambda$0(RegisterDao_Impl impl, LoyaltyMovementEntity entity,
            SqlConnection connection) {
        impl.__insertAdapterOfLoyaltyMovementEntity.insert(connection, entity);
        return Unit.INSTANCE;
    }

    private static final Unit insertLoyaltyOutbox$lambda$0(RegisterDao_Impl impl, LoyaltyOutboxEntity entity,
            SqlConnection connection) {
        impl.__insertAdapterOfLoyaltyOutboxEntity.insert(connection, entity);
        return Unit.INSTANCE;
    }

    private static final Unit insertOperators$lambda$0(RegisterDao_Impl impl, List list, SqlConnection connection) {
        impl.__insertAdapterOfOperatorEntity.insert(connection, list);
        return Unit.INSTANCE;
    }

    private static final Unit insertOutbox$lambda$0(RegisterDao_Impl impl, OutboxEntity entity,
            SqlConnection connection) {
        impl.__insertAdapterOfOutboxEntity.insert(connection, entity);
        return Unit.INSTANCE;
    }

    private static final Unit insertPromotionRules$lambda$0(RegisterDao_Impl impl, List list,
            SqlConnection connection) {
        impl.__insertAdapterOfPromotionRuleEntity.insert(connection, list);
        return Unit.INSTANCE;
    }

    /**
     * The sale is written through the sale adapter alone. Its lines and tenders go through their
     * own helpers, so they are not inserted with it here.
     */
    private static final Unit insertSale$lambda$0(RegisterDao_Impl impl, SaleEntity entity, SqlConnection connection) {
        impl.__insertAdapterOfSaleEntity.insert(connection, entity);
        return Unit.INSTANCE;
    }

    private static final Unit insertSession$lambda$0(RegisterDao_Impl impl, CashSessionEntity entity,
            SqlConnection connection) {
        impl.__insertAdapterOfCashSessionEntity.insert(connection, entity);
        return Unit.INSTANCE;
    }

    private static final Unit insertTenders$lambda$0(RegisterDao_Impl impl, List list, SqlConnection connection) {
        impl.__insertAdapterOfTenderEntity.insert(connection, list);
        return Unit.INSTANCE;
    }

    private static final Unit insertTransactionState$lambda$0(RegisterDao_Impl impl, TransactionStateEntity entity,
            SqlConnection connection) {
        impl.__insertAdapterOfTransactionStateEntity.insert(connection, entity);
        return Unit.INSTANCE;
    }

    private static final InventoryMovementEntity inventoryMovement$lambda$0(String sql, String key,
            SqlConnection connection) throws Exception {
        SqlStatement statement = connection.prepare(sql);
        InventoryMovementEntity _result;
        try {
            statement.bindText(1, key);
            // Column positions are looked up by name once, before stepping, so building the entity
            // does not depend on the column order of the query.
            int _columnIndexOfMovementId = ColumnIndexes.getColumnIndexOrThrow(statement, "movementId");
            int _columnIndexOfSku = ColumnIndexes.getColumnIndexOrThrow(statement, "sku");
            int _columnIndexOfDelta = ColumnIndexes.getColumnIndexOrThrow(statement, "delta");
            int _columnIndexOfBalanceAfter = ColumnIndexes.getColumnIndexOrThrow(statement, "balanceAfter");
            int _columnIndexOfReason = ColumnIndexes.getColumnIndexOrThrow(statement, "reason");
            int _columnIndexOfReferenceId = ColumnIndexes.getColumnIndexOrThrow(statement, "referenceId");
            int _columnIndexOfOccurredAt = ColumnIndexes.getColumnIndexOrThrow(statement, "occurredAt");
            int _columnIndexOfBalanceBefore = ColumnIndexes.getColumnIndexOrThrow(statement, "balanceBefore");
            int _columnIndexOfReasonCode = ColumnIndexes.getColumnIndexOrThrow(statement, "reasonCode");
            int _columnIndexOfOperatorId = ColumnIndexes.getColumnIndexOrThrow(statement, "operatorId");
            // Only the first row is read. Further matches are ignored, and no match gives null.
            if (statement.step()) {
                String _tmpMovementId = statement.getText(_columnIndexOfMovementId);
                String _tmpSku = statement.getText(_columnIndexOfSku);
                // delta and both balances are read as long and narrowed to int, so stored values
                // beyond the int range wrap.
                int _tmpDelta = (int) statement.getLong(_columnIndexOfDelta);
                int _tmpBalanceAfter = (int) statement.getLong(_columnIndexOfBalanceAfter);
                String _tmpReason = statement.getText(_columnIndexOfReason);
                String _tmpReferenceId = statement.getText(_columnIndexOfReferenceId);
                String _tmpOccurredAt = statement.getText(_columnIndexOfOccurredAt);
                int _tmpBalanceBefore = (int) statement.getLong(_columnIndexOfBalanceBefore);
                String _tmpReasonCode = statement.getText(_columnIndexOfReasonCode);
                String _tmpOperatorId = statement.getText(_columnIndexOfOperatorId);
                _result = new InventoryMovementEntity(_tmpMovementId, _tmpSku, _tmpDelta, _tmpBalanceAfter,
                        _tmpReason, _tmpReferenceId, _tmpOccurredAt, _tmpBalanceBefore, _tmpReasonCode,
                        _tmpOperatorId);
            } else {
                _result = null;
            }
        } finally {
            // Closing in finally releases the prepared statement even when binding or a read
            // throws.
            statement.close();
        }
        return _result;
    }

    /**
     * This helper is the list form of inventoryMovement$lambda$0: it reads every returned row
     * instead of only the first.
     */
    private static final List<InventoryMovementEntity> inventoryMovements$lambda$0(String sql, String key, int limit,
            SqlConnection connection) throws Exception {
        SqlStatement statement = connection.prepare(sql);
        List<InventoryMovementEntity> _result;
        try {
            statement.bindText(1, key);
            // The limit is bound to the second placeholder, so the query must put its key
            // placeholder first and its limit placeholder second.
            statement.bindLong(2, limit);
            int _columnIndexOfMovementId = ColumnIndexes.getColumnIndexOrThrow(statement, "movementId");
            int _columnIndexOfSku = ColumnIndexes.getColumnIndexOrThrow(statement, "sku");
            int _columnIndexOfDelta = ColumnIndexes.getColumnIndexOrThrow(statement, "delta");
            int _columnIndexOfBalanceAfter = ColumnIndexes.getColumnIndexOrThrow(statement, "balanceAfter");
            int _columnIndexOfReason = ColumnIndexes.getColumnIndexOrThrow(statement, "reason");
            int _columnIndexOfReferenceId = ColumnIndexes.getColumnIndexOrThrow(statement, "referenceId");
            int _columnIndexOfOccurredAt = ColumnIndexes.getColumnIndexOrThrow(statement, "occurredAt");
            int _columnIndexOfBalanceBefore = ColumnIndexes.getColumnIndexOrThrow(statement, "balanceBefore");
            int _columnIndexOfReasonCode = ColumnIndexes.getColumnIndexOrThrow(statement, "reasonCode");
            int _columnIndexOfOperatorId = ColumnIndexes.getColumnIndexOrThrow(statement, "operatorId");
            // No matching rows give an empty list, never null.
            _result = new ArrayList<>();
            // Rows are added in the order the query returns them.
            while (statement.step()) {
                String _tmpMovementId = statement.getText(_columnIndexOfMovementId);
                String _tmpSku = statement.getText(_columnIndexOfSku);
                int _tmpDelta = (int) statement.getLong(_columnIndexOfDelta);
                int _tmpBalanceAfter = (int) statement.getLong(_columnIndexOfBalanceAfter);
                String _tmpReason = statement.getText(_columnIndexOfReason);
                String _tmpReferenceId = statement.getText(_columnIndexOfReferenceId);
                String _tmpOccurredAt = statement.getText(_columnIndexOfOccurredAt);
                int _tmpBalanceBefore = (int) statement.getLong(_columnIndexOfBalanceBefore);
                String _tmpReasonCode = statement.getText(_columnIndexOfReasonCode);
                String _tmpOperatorId = statement.getText(_columnIndexOfOperatorId);
                _result.add(new InventoryMovementEntity(_tmpMovementId, _tmpSku, _tmpDelta, _tmpBalanceAfter,
                        _tmpReason, _tmpReferenceId, _tmpOccurredAt, _tmpBalanceBefore, _tmpReasonCode,
                        _tmpOperatorId));
            }
        } finally {
            statement.close();
        }
        return _result;
    }

    private static final Integer inventoryOnHand$lambda$0(String sql, String sku, SqlConnection connection)
            throws Exception {
        SqlStatement statement = connection.prepare(sql);
        try {
            statement.bindText(1, sku);
            // Null covers both a sku with no inventory row and a row whose first column is NULL,
            // and callers cannot tell the two apart. The value is narrowed from long to int, so
            // anything outside the int range wraps.
            return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * It returns null when no row matches the sku or the first column is NULL, just like the int
     * form.
     */
    private static final Long inventoryOnHandMilli$lambda$0(String sql, String sku, SqlConnection connection)
            throws Exception {
        SqlStatement statement = connection.prepare(sql);
        try {
            statement.bindText(1, sku);
            // This is the same lookup as inventoryOnHand, but it keeps the full long, so no
            // narrowing happens.
            return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * The instance is passed in because the helper reaches the DAO's state through it rather than
     * through this.
     */
    public static Unit runUpsertCustomer(RegisterDao_Impl impl, CustomerEntity entity, SqlConnection connection) {
        return upsertCustomer$lambda$0(impl, entity, connection);
    }

    public static FiscalDocumentEntity runFiscalDocumentBySubmission(String submissionId, SqlConnection connection)
            throws Exception {
        // The submission id fills the query's single placeholder.
        return fiscalDocument$lambda$0("SELECT * FROM fiscal_documents WHERE submissionId = ?", submissionId,
                connection);
    }

    public static int runPendingGiftCardReversalCount(SqlConnection connection) {
        // Only PENDING reversals are counted. COUNT(*) yields a single row even when nothing
        // matches.
        return pendingGiftCardReversalCount$lambda$0("SELECT COUNT(*) FROM gift_card_reversals WHERE status='PENDING'",
                connection);
    }

    private static final int journalCount$lambda$0(String sql, SqlConnection connection) {
        try {
            SqlStatement statement = connection.prepare(sql);
            try {
                // A query that yields no row gives 0 instead of failing.
                return statement.step() ? (int) statement.getLong(0) : 0;
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            // Passes checked exceptions through without declaring them.
            throw rethrow$(thrown);
        }
    }

    /**
     * The call counts as committed only when the authorization was still reserved; the SQL leaves
     * every other status unchanged.
     */
    public static int runMarkGiftCardSaleCommitted(String updatedAt, String authorizationId,
            SqlConnection connection) {
        // Only an authorization in RESERVED moves to CAPTURE_PENDING. A repeated call, or one for
        // an authorization in any other status, matches no row and leaves it as it is. updatedAt
        // is bound before authorizationId to follow the placeholder order.
        return markGiftCardSaleCommitted$lambda$0("UPDATE gift_card_authorizations SET status='CAPTURE_PENDING',updatedAt=? WHERE authorizationId=? AND status='RESERVED'",
                updatedAt, authorizationId, connection);
    }

    public static Unit runInsertFiscalDocument(RegisterDao_Impl impl, FiscalDocumentEntity entity,
            SqlConnection connection) {
        return insertFiscalDocument$lambda$0(impl, entity, connection);
    }

    public static Unit runInsertAdjustmentTenders(RegisterDao_Impl impl, List list, SqlConnection connection) {
        return insertAdjustmentTenders$lambda$0(impl, list, connection);
    }

    public static FiscalPolicyEntity runFiscalPolicy(SqlConnection connection) {
        // The policy is the row with singletonId 1; any other row in fiscal_policy is never read
        // here.
        return fiscalPolicy$lambda$0("SELECT * FROM fiscal_policy WHERE singletonId=1", connection);
    }

    public static int runCompareAndSetInventory(int onHand, String sku, int expectedOnHand,
            SqlConnection connection) {
        // This is a compare-and-set: the row changes only while onHand still equals
        // expectedOnHand, so a write that lands between the caller's read and this update makes it
        // match nothing. The argument order onHand, sku, expectedOnHand must follow the three
        // placeholders. onHandMilli is not touched by this statement.
        return compareAndSetInventory$lambda$0("UPDATE inventory SET onHand = ? WHERE sku = ? AND onHand = ?", onHand,
                sku, expectedOnHand, connection);
    }

    /**
     * A negative deltaMilli lowers stock through the same statement. A sku with no inventory row
     * matches nothing and leaves the table unchanged.
     */
    public static int runIncrementInventoryMilli(long deltaMilli, String sku, SqlConnection connection)
            throws Exception {
        // Both placeholders receive the same deltaMilli. Each SET expression reads onHandMilli as
        // it was before this update, so onHand becomes the new milli total divided by 1000. For
        // example, onHandMilli 2500 with deltaMilli 750 gives onHandMilli 3250 and onHand 3 when
        // the column holds an integer. The leftover 250 is kept only in onHandMilli.
        return incrementInventoryMilli$lambda$0("UPDATE inventory SET onHand = (onHandMilli + ?) / 1000, onHandMilli = onHandMilli + ? WHERE sku = ?",
                deltaMilli, sku, connection);
    }

    private static final List<SaleLineEntity> lines$lambda$0(String sql, String transactionId,
            SqlConnection connection) throws Exception {
        SqlStatement statement = connection.prepare(sql);
        List<SaleLineEntity> _result;
        try {
            // The transaction id fills the query's single placeholder.
            statement.bindText(1, transactionId);
            int _columnIndexOfLineId = ColumnIndexes.getColumnIndexOrThrow(statement, "lineId");
            int _columnIndexOfTransactionId = ColumnIndexes.getColumnIndexOrThrow(statement, "transactionId");
            int _columnIndexOfPosition = ColumnIndexes.getColumnIndexOrThrow(statement, "position");
            int _columnIndexOfSku = ColumnIndexes.getColumnIndexOrThrow(statement, "sku");
            int _columnIndexOfBarcode = ColumnIndexes.getColumnIndexOrThrow(statement, "barcode");
            int _columnIndexOfDescription = ColumnIndexes.getColumnIndexOrThrow(statement, "description");
            int _columnIndexOfQuantity = ColumnIndexes.getColumnIndexOrThrow(statement, "quantity");
            int _columnIndexOfUnitPriceMinor = ColumnIndexes.getColumnIndexOrThrow(statement, "unitPriceMinor");
            int _columnIndexOfTaxMinor = ColumnIndexes.getColumnIndexOrThrow(statement, "taxMinor");
            int _columnIndexOfLineTotalMinor = ColumnIndexes.getColumnIndexOrThrow(statement, "lineTotalMinor");
            int _columnIndexOfListUnitPriceMinor = ColumnIndexes.getColumnIndexOrThrow(statement, "listUnitPriceMinor");
            int _columnIndexOfDiscountMinor = ColumnIndexes.getColumnIndexOrThrow(statement, "discountMinor");
            int _columnIndexOfPromotionId = ColumnIndexes.getColumnIndexOrThrow(statement, "promotionId");
            int _columnIndexOfAuthorizedByOperatorId = ColumnIndexes.getColumnIndexOrThrow(statement,
                    "authorizedByOperatorId");
            int _columnIndexOfQuantityMilli = ColumnIndexes.getColumnIndexOrThrow(statement, "quantityMilli");
            int _columnIndexOfUnitOfMeasure = ColumnIndexes.getColumnIndexOrThrow(statement, "unitOfMeasure");
            int _columnIndexOfQuantityPrecision = ColumnIndexes.getColumnIndexOrThrow(statement, "quantityPrecision");
            int _columnIndexOfModifierSelectionsPacked = ColumnIndexes.getColumnIndexOrThrow(statement,
                    "modifierSelectionsPacked");
            // No lines for the transaction give an empty list, never null.
            _result = new ArrayList<>();
            while (statement.step()) {
                String _tmpLineId = statement.getText(_columnIndexOfLineId);
                String _tmpTransactionId = statement.getText(_columnIndexOfTransactionId);
                int _tmpPosition = (int) statement.getLong(_columnIndexOfPosition);
                String _tmpSku = statement.getText(_columnIndexOfSku);
                String _tmpBarcode = statement.getText(_columnIndexOfBarcode);
                String _tmpDescription = statement.getText(_columnIndexOfDescription);
                // quantity is narrowed to int, while quantityMilli below is kept as a long.
                int _tmpQuantity = (int) statement.getLong(_columnIndexOfQuantity);
                long _tmpUnitPriceMinor = statement.getLong(_columnIndexOfUnitPriceMinor);
                long _tmpTaxMinor = statement.getLong(_columnIndexOfTaxMinor);
                long _tmpLineTotalMinor = statement.getLong(_columnIndexOfLineTotalMinor);
                long _tmpListUnitPriceMinor = statement.getLong(_columnIndexOfListUnitPriceMinor);
                long _tmpDiscountMinor = statement.getLong(_columnIndexOfDiscountMinor);
                // Only promotionId and authorizedByOperatorId get a NULL check before reading;
                // every other column is read as is.
                boolean _promotionIdIsNull = statement.isNull(_columnIndexOfPromotionId);
                String _tmpAuthorizedByOperatorId = null;
                String _tmpPromotionId = _promotionIdIsNull ? null : statement.getText(_columnIndexOfPromotionId);
                if (!statement.isNull(_columnIndexOfAuthorizedByOperatorId)) {
                    _tmpAuthorizedByOperatorId = statement.getText(_columnIndexOfAuthorizedByOperatorId);
                }
                long _tmpQuantityMilli = statement.getLong(_columnIndexOfQuantityMilli);
                String _tmpUnitOfMeasure = statement.getText(_columnIndexOfUnitOfMeasure);
                int _tmpQuantityPrecision = (int) statement.getLong(_columnIndexOfQuantityPrecision);
                String _tmpModifierSelectionsPacked = statement.getText(_columnIndexOfModifierSelectionsPacked);
                _result.add(new SaleLineEntity(_tmpLineId, _tmpTransactionId, _tmpPosition, _tmpSku, _tmpBarcode,
                        _tmpDescription, _tmpQuantity, _tmpUnitPriceMinor, _tmpTaxMinor, _tmpLineTotalMinor,
                        _tmpListUnitPriceMinor, _tmpDiscountMinor, _tmpPromotionId, _tmpAuthorizedByOperatorId,
                        _tmpQuantityMilli, _tmpUnitOfMeasure, _tmpQuantityPrecision, _tmpModifierSelectionsPacked));
            }
        } finally {
            // Closing in finally releases the prepared statement even when a read throws partway
            // through the rows.
            statement.close();
        }
        return _result;
    }

    private static final LoyaltyAccountEntity loyaltyAccount$lambda$0(String sql, String customerId,
            SqlConnection connection) throws Exception {
        SqlStatement statement = connection.prepare(sql);
        LoyaltyAccountEntity _result;
        try {
            statement.bindText(1, customerId);
            int _columnIndexOfCustomerId = ColumnIndexes.getColumnIndexOrThrow(statement, "customerId");
            int _columnIndexOfBalancePoints = ColumnIndexes.getColumnIndexOrThrow(statement, "balancePoints");
            int _columnIndexOfVersion = ColumnIndexes.getColumnIndexOrThrow(statement, "version");
            // A customer without an account row gives null rather than a zero-balance account.
            if (statement.step()) {
                String _tmpCustomerId = statement.getText(_columnIndexOfCustomerId);
                long _tmpBalancePoints = statement.getLong(_columnIndexOfBalancePoints);
                long _tmpVersion = statement.getLong(_columnIndexOfVersion);
                _result = new LoyaltyAccountEntity(_tmpCustomerId, _tmpBalancePoints, _tmpVersion);
            } else {
                _result = null;
            }
        } finally {
            statement.close();
        }
        return _result;
    }

    private static final LoyaltyMovementEntity loyaltyMovement$lambda$0(String sql, String key,
            SqlConnection connection) throws Exception {
        SqlStatement statement = connection.prepare(sql);
        LoyaltyMovementEntity _result;
        try {
            statement.bindText(1, key);
            int _columnIndexOfMovementId = ColumnIndexes.getColumnIndexOrThrow(statement, "movementId");
            int _columnIndexOfCustomerId = ColumnIndexes.getColumnIndexOrThrow(statement, "customerId");
            int _columnIndexOfTransactionId = ColumnIndexes.getColumnIndexOrThrow(statement, "transactionId");
            int _columnIndexOfType = ColumnIndexes.getColumnIndexOrThrow(statement, "type");
            int _columnIndexOfPointsDelta = ColumnIndexes.getColumnIndexOrThrow(statement, "pointsDelta");
            int _columnIndexOfBalanceBeforePoints = ColumnIndexes.getColumnIndexOrThrow(statement,
                    "balanceBeforePoints");
            int _columnIndexOfBalanceAfterPoints = ColumnIndexes.getColumnIndexOrThrow(statement, "balanceAfterPoints");
            int _columnIndexOfPolicyVersion = ColumnIndexes.getColumnIndexOrThrow(statement, "policyVersion");
            int _columnIndexOfOccurredAt = ColumnIndexes.getColumnIndexOrThrow(statement, "occurredAt");
            // Only the first matching movement is read, and no match gives null.
            if (statement.step()) {
                String _tmpMovementId = statement.getText(_columnIndexOfMovementId);
                String _tmpCustomerId = statement.getText(_columnIndexOfCustomerId);
                String _tmpTransactionId = statement.getText(_columnIndexOfTransactionId);
                String _tmpType = statement.getText(_columnIndexOfType);
                long _tmpPointsDelta = statement.getLong(_columnIndexOfPointsDelta);
                long _tmpBalanceBeforePoints = statement.getLong(_columnIndexOfBalanceBeforePoints);
                long _tmpBalanceAfterPoints = statement.getLong(_columnIndexOfBalanceAfterPoints);
                long _tmpPolicyVersion = statement.getLong(_columnIndexOfPolicyVersion);
                String _tmpOccurredAt = statement.getText(_columnIndexOfOccurredAt);
                _result = new LoyaltyMovementEntity(_tmpMovementId, _tmpCustomerId, _tmpTransactionId, _tmpType,
                        _tmpPointsDelta, _tmpBalanceBeforePoints, _tmpBalanceAfterPoints, _tmpPolicyVersion,
                        _tmpOccurredAt);
            } else {
                _result = null;
            }
        } finally {
            statement.close();
        }
        return _result;
    }

    /**
     * This helper is the list form of loyaltyMovement$lambda$0: it reads every returned row
     * instead of only the first.
     */
    private static final List<LoyaltyMovementEntity> loyaltyMovements$lambda$0(String sql, String key, int limit,
            SqlConnection connection) throws Exception {
        SqlStatement statement = connection.prepare(sql);
        List<LoyaltyMovementEntity> _result;
        try {
            statement.bindText(1, key);
            // The limit is bound to the second placeholder, after the key.
            statement.bindLong(2, limit);
            int _columnIndexOfMovementId = ColumnIndexes.getColumnIndexOrThrow(statement, "movementId");
            int _columnIndexOfCustomerId = ColumnIndexes.getColumnIndexOrThrow(statement, "customerId");
            int _columnIndexOfTransactionId = ColumnIndexes.getColumnIndexOrThrow(statement, "transactionId");
            int _columnIndexOfType = ColumnIndexes.getColumnIndexOrThrow(statement, "type");
            int _columnIndexOfPointsDelta = ColumnIndexes.getColumnIndexOrThrow(statement, "pointsDelta");
            int _columnIndexOfBalanceBeforePoints = ColumnIndexes.getColumnIndexOrThrow(statement,
                    "balanceBeforePoints");
            int _columnIndexOfBalanceAfterPoints = ColumnIndexes.getColumnIndexOrThrow(statement, "balanceAfterPoints");
            int _columnIndexOfPolicyVersion = ColumnIndexes.getColumnIndexOrThrow(statement, "policyVersion");
            int _columnIndexOfOccurredAt = ColumnIndexes.getColumnIndexOrThrow(statement, "occurredAt");
            // No matching movements give an empty list, never null.
            _result = new ArrayList<>();
            while (statement.step()) {
                String _tmpMovementId = statement.getText(_columnIndexOfMovementId);
                String _tmpCustomerId = statement.getText(_columnIndexOfCustomerId);
                String _tmpTransactionId = statement.getText(_columnIndexOfTransactionId);
                String _tmpType = statement.getText(_columnIndexOfType);
                long _tmpPointsDelta = statement.getLong(_columnIndexOfPointsDelta);
                long _tmpBalanceBeforePoints = statement.getLong(_columnIndexOfBalanceBeforePoints);
                long _tmpBalanceAfterPoints = statement.getLong(_columnIndexOfBalanceAfterPoints);
                long _tmpPolicyVersion = statement.getLong(_columnIndexOfPolicyVersion);
                String _tmpOccurredAt = statement.getText(_columnIndexOfOccurredAt);
                _result.add(new LoyaltyMovementEntity(_tmpMovementId, _tmpCustomerId, _tmpTransactionId, _tmpType,
                        _tmpPointsDelta, _tmpBalanceBeforePoints, _tmpBalanceAfterPoints, _tmpPolicyVersion,
                        _tmpOccurredAt));
            }
        } finally {
            statement.close();
        }
        return _result;
    }

  /**
   * Reads the loyalty policy row into an entity, or null when the query finds no row. The
   * statement has no parameters. Checked failures come back out through rethrow.
   */
  private static final LoyaltyPolicyEntity loyaltyPolicy$lambda$0(String _sql, SqlConnection _connection){
    try {
      SqlStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name before stepping, so a column missing from the
        // result fails before any row is read. Their order in the table does not matter.
        final int _columnIndexOfSingletonId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "singletonId");
        final int _columnIndexOfVersion = ColumnIndexes.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfSpendStepMinor = ColumnIndexes.getColumnIndexOrThrow(_stmt, "spendStepMinor");
        final int _columnIndexOfPointsPerStep = ColumnIndexes.getColumnIndexOrThrow(_stmt, "pointsPerStep");
        final int _columnIndexOfRedemptionValueMinorPerPoint = ColumnIndexes.getColumnIndexOrThrow(_stmt, "redemptionValueMinorPerPoint");
        final int _columnIndexOfRedemptionStepPoints = ColumnIndexes.getColumnIndexOrThrow(_stmt, "redemptionStepPoints");
        final int _columnIndexOfMinimumRedemptionPoints = ColumnIndexes.getColumnIndexOrThrow(_stmt, "minimumRedemptionPoints");
        final int _columnIndexOfMaximumRedemptionPercent = ColumnIndexes.getColumnIndexOrThrow(_stmt, "maximumRedemptionPercent");
        final int _columnIndexOfOfflineRedemptionLimitMinor = ColumnIndexes.getColumnIndexOrThrow(_stmt, "offlineRedemptionLimitMinor");
        final int _columnIndexOfActive = ColumnIndexes.getColumnIndexOrThrow(_stmt, "active");
        final LoyaltyPolicyEntity _result;
        // Only the first row is read, and any further rows are ignored. An empty table yields
        // null, so callers must handle a missing policy.
        if (_stmt.step()) {
          final int _tmpSingletonId;
          _tmpSingletonId = (int) (_stmt.getLong(_columnIndexOfSingletonId));
          final long _tmpVersion;
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion);
          final long _tmpSpendStepMinor;
          _tmpSpendStepMinor = _stmt.getLong(_columnIndexOfSpendStepMinor);
          final long _tmpPointsPerStep;
          _tmpPointsPerStep = _stmt.getLong(_columnIndexOfPointsPerStep);
          final long _tmpRedemptionValueMinorPerPoint;
          _tmpRedemptionValueMinorPerPoint = _stmt.getLong(_columnIndexOfRedemptionValueMinorPerPoint);
          final long _tmpRedemptionStepPoints;
          _tmpRedemptionStepPoints = _stmt.getLong(_columnIndexOfRedemptionStepPoints);
          final long _tmpMinimumRedemptionPoints;
          _tmpMinimumRedemptionPoints = _stmt.getLong(_columnIndexOfMinimumRedemptionPoints);
          final int _tmpMaximumRedemptionPercent;
          // The stored value is narrowed to int. A value outside the int range would wrap and not
          // be rejected.
          _tmpMaximumRedemptionPercent = (int) (_stmt.getLong(_columnIndexOfMaximumRedemptionPercent));
          final long _tmpOfflineRedemptionLimitMinor;
          _tmpOfflineRedemptionLimitMinor = _stmt.getLong(_columnIndexOfOfflineRedemptionLimitMinor);
          final boolean _tmpActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfActive));
          // Any non-zero value in the column counts as true, not just 1.
          _tmpActive = _tmp != 0;
          _result = new LoyaltyPolicyEntity(_tmpSingletonId,_tmpVersion,_tmpSpendStepMinor,_tmpPointsPerStep,_tmpRedemptionValueMinorPerPoint,_tmpRedemptionStepPoints,_tmpMinimumRedemptionPoints,_tmpMaximumRedemptionPercent,_tmpOfflineRedemptionLimitMinor,_tmpActive);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when reading a row or building the entity
        // throws.
        _stmt.close();
      }
    } catch (Throwable e) {
      // Checked failures are passed on without being declared.
      throw rethrow$(e);
    }
  }

  /**
   * Delegates the insert and returns Unit, so it can serve where a result value is expected.
   */
  public static Unit executeInsertSale(RegisterDao_Impl _this, SaleEntity _param1, SqlConnection _connection) {
    return insertSale$lambda$0(_this, _param1, _connection);
  }

  /**
   * Returns null when no active item carries the barcode, either as its main code or in the packed
   * list.
   */
  public static CatalogEntity queryCatalogItemByBarcode(String _param0, SqlConnection _connection) throws Exception {
    // alternateBarcodesPacked is searched for the barcode wrapped in '|' on both sides. This
    // matches whole entries only: "|123|" is found in "|55|123|" but not in "|91234|". It relies
    // on the packed value starting and ending with '|'. Inactive items are never returned. With
    // several matches and no ORDER BY, the row LIMIT 1 picks is unspecified.
    final String _sql = "SELECT * FROM catalog_items WHERE (barcode = ? OR instr(alternateBarcodesPacked, '|' || ? || '|') > 0) AND active = 1 LIMIT 1";
    return findCatalogItem$lambda$0(_sql, _param0, _connection);
  }

  public static List queryPromotionRules(SqlConnection _connection) {
    // Higher priority values come first. promotionId breaks ties, so rules with equal priority
    // keep a stable order between calls.
    final String _sql = "SELECT * FROM promotion_rules ORDER BY priority DESC, promotionId";
    return promotionRules$lambda$0(_sql, _connection);
  }

  /**
   * Binds one text key, runs the update once and returns how many rows changed. Errors pass
   * straight out through the throws clause instead of through rethrow.
   */
  private static final int markAdjustmentDelivered$lambda$0(String _sql, String _param0, SqlConnection _connection) throws Exception {
    SqlStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, _param0);
      _stmt.step();
      // The count comes from the connection, not from the statement, and is read right after step.
      // Any other write on the same connection in between would be reflected in what it reports.
      return DBUtil.getTotalChangedRows(_connection);
    } finally {
      _stmt.close();
    }
  }

  /**
   * This is the failure counterpart of a delivery update. The boolean goes in as 1 or 0 first,
   * followed by two text values, and the changed-row count is returned.
   */
  private static final int markAdjustmentDeliveryFailed$lambda$0(String _sql, boolean _param0, String _param1,
      String _param2, SqlConnection _connection) {
    try {
      SqlStatement _stmt = _connection.prepare(_sql);
      try {
        final int _tmp;
        // The boolean is bound as the integer 1 or 0 because the statement compares the
        // placeholder with 1. Any other encoding would never select the true branch.
        _tmp = _param0 ? 1 : 0;
        _stmt.bindLong(1, (long) _tmp);
        _stmt.bindText(2, _param1);
        _stmt.bindText(3, _param2);
        _stmt.step();
        return DBUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  private static final int markCashClosureDelivered$lambda$0(String _sql, String _param0, SqlConnection _connection) throws Exception {
    SqlStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, _param0);
      _stmt.step();
      return DBUtil.getTotalChangedRows(_connection);
    } finally {
      _stmt.close();
    }
  }

  private static final int markCashClosureDeliveryFailed$lambda$0(String _sql, boolean _param0, String _param1,
      String _param2, SqlConnection _connection) {
    try {
      SqlStatement _stmt = _connection.prepare(_sql);
      try {
        final int _tmp;
        _tmp = _param0 ? 1 : 0;
        _stmt.bindLong(1, (long) _tmp);
        _stmt.bindText(2, _param1);
        _stmt.bindText(3, _param2);
        _stmt.step();
        return DBUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  private static final int markCustomerDelivered$lambda$0(String _sql, String _param0, SqlConnection _connection) throws Exception {
    SqlStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, _param0);
      _stmt.step();
      return DBUtil.getTotalChangedRows(_connection);
    } finally {
      _stmt.close();
    }
  }

  private static final int markCustomerDeliveryFailed$lambda$0(String _sql, boolean _param0, String _param1,
      String _param2, SqlConnection _connection) {
    try {
      SqlStatement _stmt = _connection.prepare(_sql);
      try {
        final int _tmp;
        _tmp = _param0 ? 1 : 0;
        _stmt.bindLong(1, (long) _tmp);
        _stmt.bindText(2, _param1);
        _stmt.bindText(3, _param2);
        _stmt.step();
        return DBUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  private static final int markDelivered$lambda$0(String _sql, String _param0, SqlConnection _connection) throws Exception {
    SqlStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, _param0);
      _stmt.step();
      return DBUtil.getTotalChangedRows(_connection);
    } finally {
      _stmt.close();
    }
  }

  private static final int markDeliveryFailed$lambda$0(String _sql, boolean _param0, String _param1,
      String _param2, SqlConnection _connection) {
    try {
      SqlStatement _stmt = _connection.prepare(_sql);
      try {
        final int _tmp;
        _tmp = _param0 ? 1 : 0;
        _stmt.bindLong(1, (long) _tmp);
        _stmt.bindText(2, _param1);
        _stmt.bindText(3, _param2);
        _stmt.step();
        return DBUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  private static final int markFiscalDeliveryFailed$lambda$0(String _sql, boolean _param0, String _param1,
      String _param2, SqlConnection _connection) {
    try {
      SqlStatement _stmt = _connection.prepare(_sql);
      try {
        final int _tmp;
        _tmp = _param0 ? 1 : 0;
        _stmt.bindLong(1, (long) _tmp);
        _stmt.bindText(2, _param1);
        _stmt.bindText(3, _param2);
        _stmt.step();
        return DBUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  private static final int markFiscalSubmitted$lambda$0(String _sql, String _param0, SqlConnection _connection) throws Exception {
    SqlStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, _param0);
      _stmt.step();
      return DBUtil.getTotalChangedRows(_connection);
    } finally {
      _stmt.close();
    }
  }

  /**
   * Takes a boolean bound as 1 or 0 and three text values in placeholder order, then returns the
   * changed-row count.
   */
  private static final int markGiftCardCaptureFailed$lambda$0(String _sql, boolean _param0, String _param1,
      String _param2, String _param3, SqlConnection _connection) {
    try {
      SqlStatement _stmt = _connection.prepare(_sql);
      try {
        final int _tmp;
        _tmp = _param0 ? 1 : 0;
        _stmt.bindLong(1, (long) _tmp);
        _stmt.bindText(2, _param1);
        _stmt.bindText(3, _param2);
        _stmt.bindText(4, _param3);
        _stmt.step();
        return DBUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  /**
   * Two text values are bound in placeholder order. A count of 0 means the update touched no row.
   */
  private static final int markGiftCardCaptured$lambda$0(String _sql, String _param0, String _param1, SqlConnection _connection) {
    try {
      SqlStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, _param0);
        _stmt.bindText(2, _param1);
        _stmt.step();
        return DBUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  /**
   * Same two-text binding as the capture update. The returned count shows whether any row changed.
   */
  private static final int markGiftCardExpired$lambda$0(String _sql, String _param0, String _param1, SqlConnection _connection) {
    try {
      SqlStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, _param0);
        _stmt.bindText(2, _param1);
        _stmt.step();
        return DBUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  /**
   * Same binding layout as the capture failure: the flag goes first as 1 or 0, followed by three
   * text values.
   */
  private static final int markGiftCardReversalFailed$lambda$0(String _sql, boolean _param0, String _param1,
      String _param2, String _param3, SqlConnection _connection) {
    try {
      SqlStatement _stmt = _connection.prepare(_sql);
      try {
        final int _tmp;
        _tmp = _param0 ? 1 : 0;
        _stmt.bindLong(1, (long) _tmp);
        _stmt.bindText(2, _param1);
        _stmt.bindText(3, _param2);
        _stmt.bindText(4, _param3);
        _stmt.step();
        return DBUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  private static final int markGiftCardReversed$lambda$0(String _sql, String _param0, String _param1, SqlConnection _connection) {
    try {
      SqlStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, _param0);
        _stmt.bindText(2, _param1);
        _stmt.step();
        return DBUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  /**
   * Same two-text binding. The changed-row count is returned to the caller.
   */
  private static final int markGiftCardSaleCommitted$lambda$0(String _sql, String _param0, String _param1, SqlConnection _connection) {
    try {
      SqlStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, _param0);
        _stmt.bindText(2, _param1);
        _stmt.step();
        return DBUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  private static final int markInventoryDelivered$lambda$0(String _sql, String _param0, SqlConnection _connection) throws Exception {
    SqlStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, _param0);
      _stmt.step();
      return DBUtil.getTotalChangedRows(_connection);
    } finally {
      _stmt.close();
    }
  }

  private static final int markInventoryDeliveryFailed$lambda$0(String _sql, boolean _param0, String _param1,
      String _param2, SqlConnection _connection) {
    try {
      SqlStatement _stmt = _connection.prepare(_sql);
      try {
        final int _tmp;
        _tmp = _param0 ? 1 : 0;
        _stmt.bindLong(1, (long) _tmp);
        _stmt.bindText(2, _param1);
        _stmt.bindText(3, _param2);
        _stmt.step();
        return DBUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  private static final int markLoyaltyDelivered$lambda$0(String _sql, String _param0, SqlConnection _connection) throws Exception {
    SqlStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, _param0);
      _stmt.step();
      return DBUtil.getTotalChangedRows(_connection);
    } finally {
      _stmt.close();
    }
  }

  private static final int markLoyaltyDeliveryFailed$lambda$0(String _sql, boolean _param0, String _param1,
      String _param2, SqlConnection _connection) {
    try {
      SqlStatement _stmt = _connection.prepare(_sql);
      try {
        final int _tmp;
        _tmp = _param0 ? 1 : 0;
        _stmt.bindLong(1, (long) _tmp);
        _stmt.bindText(2, _param1);
        _stmt.bindText(3, _param2);
        _stmt.step();
        return DBUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  /**
   * The limit caps how many pending fiscal rows one call returns.
   */
  public static List queryPendingFiscalOutbox(int _param0, SqlConnection _connection) {
    // Ordering by rowid hands rows out in the order the table assigned them, oldest first. The
    // LIMIT placeholder sets the batch size. In SQLite a negative limit means no upper bound, so
    // every pending row comes back.
    final String _sql = "SELECT * FROM fiscal_outbox WHERE state = 'PENDING' ORDER BY rowid LIMIT ?";
    return pendingFiscalOutbox$lambda$0(_sql, _param0, _connection);
  }

  /**
   * Delegates the upsert and returns Unit, like the other write wrappers.
   */
  public static Unit executeUpsertLoyaltyPolicy(RegisterDao_Impl _this, LoyaltyPolicyEntity _param1, SqlConnection _connection) {
    return upsertLoyaltyPolicy$lambda$0(_this, _param1, _connection);
  }

  /**
   * Delegates the adjustment insert and returns Unit.
   */
  public static Unit executeInsertAdjustment(RegisterDao_Impl _this, SaleAdjustmentEntity _param1, SqlConnection _connection) {
    return insertAdjustment$lambda$0(_this, _param1, _connection);
  }

  /**
   * The returned count is 0 when the sku is unknown or the stock held is smaller than the amount,
   * so callers can tell a refused decrement from a done one.
   */
  public static int executeDecrementInventoryMilli(long _param0, String _param1, SqlConnection _connection) throws Exception {
    // SQLite evaluates every SET expression against the row as it was before the update. That is
    // why onHand subtracts the amount from onHandMilli again instead of reading the new value.
    // Example: onHandMilli 2500 and a decrement of 750 give onHandMilli 1750 and onHand 1750 /
    // 1000 = 1, because integer division truncates. The onHandMilli >= ? guard refuses any
    // decrement that would go below zero, so an insufficient quantity changes no row and the
    // returned count is 0.
    final String _sql = "UPDATE inventory SET onHandMilli = onHandMilli - ?, onHand = (onHandMilli - ?) / 1000 WHERE sku = ? AND onHandMilli >= ?";
    return decrementInventoryMilli$lambda$0(_sql, _param0, _param1, _connection);
  }

  public static Unit executeClearOperators(SqlConnection _connection) {
    // Removes every operator row without any condition. Whatever writes the directory afterwards
    // starts from an empty table.
    final String _sql = "DELETE FROM operators";
    return clearOperators$lambda$0(_sql, _connection);
  }

  public static int executeUpdateOperatorAuthentication(String _param0, int _param1, String _param2, SqlConnection _connection) {
    final String _sql = "UPDATE operators SET failedPinAttempts = ?, pinLockedUntil = ? WHERE operatorId = ?";
    // The int argument is handed on ahead of the first String. The placeholders are filled in the
    // order failedPinAttempts, pinLockedUntil, operatorId.
    return updateOperatorAuthentication$lambda$0(_sql, _param1, _param0, _param2, _connection);
  }

  /**
   * Looks up one operator by the bound text, or null when there is no match. Only pinLockedUntil
   * may be null.
   */
  private static final OperatorEntity operator$lambda$0(String _sql, String _param0, SqlConnection _connection) throws Exception {
    SqlStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, _param0);
      final int _columnIndexOfOperatorId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "operatorId");
      final int _columnIndexOfDisplayName = ColumnIndexes.getColumnIndexOrThrow(_stmt, "displayName");
      final int _columnIndexOfRole = ColumnIndexes.getColumnIndexOrThrow(_stmt, "role");
      final int _columnIndexOfPinAlgorithm = ColumnIndexes.getColumnIndexOrThrow(_stmt, "pinAlgorithm");
      final int _columnIndexOfPinIterations = ColumnIndexes.getColumnIndexOrThrow(_stmt, "pinIterations");
      final int _columnIndexOfPinSaltBase64 = ColumnIndexes.getColumnIndexOrThrow(_stmt, "pinSaltBase64");
      final int _columnIndexOfPinHashBase64 = ColumnIndexes.getColumnIndexOrThrow(_stmt, "pinHashBase64");
      final int _columnIndexOfActive = ColumnIndexes.getColumnIndexOrThrow(_stmt, "active");
      final int _columnIndexOfFailedPinAttempts = ColumnIndexes.getColumnIndexOrThrow(_stmt, "failedPinAttempts");
      final int _columnIndexOfPinLockedUntil = ColumnIndexes.getColumnIndexOrThrow(_stmt, "pinLockedUntil");
      final OperatorEntity _result;
      if (_stmt.step()) {
        final String _tmpOperatorId;
        _tmpOperatorId = _stmt.getText(_columnIndexOfOperatorId);
        final String _tmpDisplayName;
        _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
        final String _tmpRole;
        _tmpRole = _stmt.getText(_columnIndexOfRole);
        final String _tmpPinAlgorithm;
        _tmpPinAlgorithm = _stmt.getText(_columnIndexOfPinAlgorithm);
        final int _tmpPinIterations;
        // The narrowing cast to int applies here too. Iteration counts beyond the int range would
        // wrap.
        _tmpPinIterations = (int) (_stmt.getLong(_columnIndexOfPinIterations));
        final String _tmpPinSaltBase64;
        _tmpPinSaltBase64 = _stmt.getText(_columnIndexOfPinSaltBase64);
        final String _tmpPinHashBase64;
        _tmpPinHashBase64 = _stmt.getText(_columnIndexOfPinHashBase64);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfActive));
        _tmpActive = _tmp != 0;
        final int _tmpFailedPinAttempts;
        _tmpFailedPinAttempts = (int) (_stmt.getLong(_columnIndexOfFailedPinAttempts));
        final String _tmpPinLockedUntil;
        // The NULL check comes first so that an absent lock time stays null instead of being read
        // as text.
        if (_stmt.isNull(_columnIndexOfPinLockedUntil)) {
          _tmpPinLockedUntil = null;
        } else {
          _tmpPinLockedUntil = _stmt.getText(_columnIndexOfPinLockedUntil);
        }
        _result = new OperatorEntity(_tmpOperatorId,_tmpDisplayName,_tmpRole,_tmpPinAlgorithm,_tmpPinIterations,_tmpPinSaltBase64,_tmpPinHashBase64,_tmpActive,_tmpFailedPinAttempts,_tmpPinLockedUntil);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Reads the directory's single row, or null when the table is empty.
   */
  private static final OperatorDirectoryEntity operatorDirectory$lambda$0(String _sql, SqlConnection _connection){
    try {
      SqlStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfSingletonId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "singletonId");
        final int _columnIndexOfVersion = ColumnIndexes.getColumnIndexOrThrow(_stmt, "version");
        final OperatorDirectoryEntity _result;
        if (_stmt.step()) {
          final int _tmpSingletonId;
          _tmpSingletonId = (int) (_stmt.getLong(_columnIndexOfSingletonId));
          final long _tmpVersion;
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion);
          _result = new OperatorDirectoryEntity(_tmpSingletonId,_tmpVersion);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  /**
   * Reads the security policy row, or null when there is none. updatedAt is read as text without a
   * null check.
   */
  private static final OperatorSecurityPolicyEntity operatorSecurityPolicy$lambda$0(String _sql, SqlConnection _connection){
    try {
      SqlStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfSingletonId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "singletonId");
        final int _columnIndexOfVersion = ColumnIndexes.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfMinimumPinLength = ColumnIndexes.getColumnIndexOrThrow(_stmt, "minimumPinLength");
        final int _columnIndexOfMaximumPinLength = ColumnIndexes.getColumnIndexOrThrow(_stmt, "maximumPinLength");
        final int _columnIndexOfMaximumFailedAttempts = ColumnIndexes.getColumnIndexOrThrow(_stmt, "maximumFailedAttempts");
        final int _columnIndexOfLockDurationSeconds = ColumnIndexes.getColumnIndexOrThrow(_stmt, "lockDurationSeconds");
        final int _columnIndexOfPinIterations = ColumnIndexes.getColumnIndexOrThrow(_stmt, "pinIterations");
        final int _columnIndexOfUpdatedAt = ColumnIndexes.getColumnIndexOrThrow(_stmt, "updatedAt");
        final OperatorSecurityPolicyEntity _result;
        if (_stmt.step()) {
          final int _tmpSingletonId;
          _tmpSingletonId = (int) (_stmt.getLong(_columnIndexOfSingletonId));
          final long _tmpVersion;
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion);
          final int _tmpMinimumPinLength;
          _tmpMinimumPinLength = (int) (_stmt.getLong(_columnIndexOfMinimumPinLength));
          final int _tmpMaximumPinLength;
          _tmpMaximumPinLength = (int) (_stmt.getLong(_columnIndexOfMaximumPinLength));
          final int _tmpMaximumFailedAttempts;
          _tmpMaximumFailedAttempts = (int) (_stmt.getLong(_columnIndexOfMaximumFailedAttempts));
          final long _tmpLockDurationSeconds;
          _tmpLockDurationSeconds = _stmt.getLong(_columnIndexOfLockDurationSeconds);
          final int _tmpPinIterations;
          _tmpPinIterations = (int) (_stmt.getLong(_columnIndexOfPinIterations));
          final String _tmpUpdatedAt;
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          _result = new OperatorSecurityPolicyEntity(_tmpSingletonId,_tmpVersion,_tmpMinimumPinLength,_tmpMaximumPinLength,_tmpMaximumFailedAttempts,_tmpLockDurationSeconds,_tmpPinIterations,_tmpUpdatedAt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  /**
   * Returns every operator row the query yields, each mapped the same way as a single operator
   * lookup.
   */
  private static final List operators$lambda$0(String _sql, SqlConnection _connection){
    try {
      SqlStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfOperatorId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "operatorId");
        final int _columnIndexOfDisplayName = ColumnIndexes.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfRole = ColumnIndexes.getColumnIndexOrThrow(_stmt, "role");
        final int _columnIndexOfPinAlgorithm = ColumnIndexes.getColumnIndexOrThrow(_stmt, "pinAlgorithm");
        final int _columnIndexOfPinIterations = ColumnIndexes.getColumnIndexOrThrow(_stmt, "pinIterations");
        final int _columnIndexOfPinSaltBase64 = ColumnIndexes.getColumnIndexOrThrow(_stmt, "pinSaltBase64");
        final int _columnIndexOfPinHashBase64 = ColumnIndexes.getColumnIndexOrThrow(_stmt, "pinHashBase64");
        final int _columnIndexOfActive = ColumnIndexes.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfFailedPinAttempts = ColumnIndexes.getColumnIndexOrThrow(_stmt, "failedPinAttempts");
        final int _columnIndexOfPinLockedUntil = ColumnIndexes.getColumnIndexOrThrow(_stmt, "pinLockedUntil");
        // No rows give an empty list, never null.
        final List<OperatorEntity> _result = new ArrayList<OperatorEntity>();
        while (_stmt.step()) {
          final OperatorEntity _item;
          final String _tmpOperatorId;
          _tmpOperatorId = _stmt.getText(_columnIndexOfOperatorId);
          final String _tmpDisplayName;
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
          final String _tmpRole;
          _tmpRole = _stmt.getText(_columnIndexOfRole);
          final String _tmpPinAlgorithm;
          _tmpPinAlgorithm = _stmt.getText(_columnIndexOfPinAlgorithm);
          final int _tmpPinIterations;
          _tmpPinIterations = (int) (_stmt.getLong(_columnIndexOfPinIterations));
          final String _tmpPinSaltBase64;
          _tmpPinSaltBase64 = _stmt.getText(_columnIndexOfPinSaltBase64);
          final String _tmpPinHashBase64;
          _tmpPinHashBase64 = _stmt.getText(_columnIndexOfPinHashBase64);
          final boolean _tmpActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp != 0;
          final int _tmpFailedPinAttempts;
          _tmpFailedPinAttempts = (int) (_stmt.getLong(_columnIndexOfFailedPinAttempts));
          final String _tmpPinLockedUntil;
          if (_stmt.isNull(_columnIndexOfPinLockedUntil)) {
            _tmpPinLockedUntil = null;
          } else {
            _tmpPinLockedUntil = _stmt.getText(_columnIndexOfPinLockedUntil);
          }
          _item = new OperatorEntity(_tmpOperatorId,_tmpDisplayName,_tmpRole,_tmpPinAlgorithm,_tmpPinIterations,_tmpPinSaltBase64,_tmpPinHashBase64,_tmpActive,_tmpFailedPinAttempts,_tmpPinLockedUntil);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  /**
   * Loads one outbox row by the bound key, or null when there is none. lastError is the only
   * column that may be null.
   */
  private static final OutboxEntity outbox$lambda$0(String _sql, String _param0, SqlConnection _connection) throws Exception {
    SqlStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, _param0);
      final int _columnIndexOfIdempotencyKey = ColumnIndexes.getColumnIndexOrThrow(_stmt, "idempotencyKey");
      final int _columnIndexOfTransactionId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "transactionId");
      final int _columnIndexOfState = ColumnIndexes.getColumnIndexOrThrow(_stmt, "state");
      final int _columnIndexOfAttempts = ColumnIndexes.getColumnIndexOrThrow(_stmt, "attempts");
      final int _columnIndexOfLastError = ColumnIndexes.getColumnIndexOrThrow(_stmt, "lastError");
      final OutboxEntity _result;
      if (_stmt.step()) {
        final String _tmpIdempotencyKey;
        _tmpIdempotencyKey = _stmt.getText(_columnIndexOfIdempotencyKey);
        final String _tmpTransactionId;
        _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId);
        final String _tmpState;
        _tmpState = _stmt.getText(_columnIndexOfState);
        final int _tmpAttempts;
        _tmpAttempts = (int) (_stmt.getLong(_columnIndexOfAttempts));
        final String _tmpLastError;
        if (_stmt.isNull(_columnIndexOfLastError)) {
          _tmpLastError = null;
        } else {
          _tmpLastError = _stmt.getText(_columnIndexOfLastError);
        }
        _result = new OutboxEntity(_tmpIdempotencyKey,_tmpTransactionId,_tmpState,_tmpAttempts,_tmpLastError);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * The flag, the error text and the key are handed on in the same order as the statement's
   * placeholders.
   */
  public static int executeMarkDeliveryFailed(boolean _param0, String _param1, String _param2, SqlConnection _connection) {
    // The first placeholder takes the boolean as 1 or 0. A true value parks the row in
    // DEAD_LETTER, and a false value puts it back in PENDING for another try. attempts rises by
    // one in both cases. lastError keeps at most the first 128 characters, since substr counts
    // from 1. An unknown idempotencyKey matches no row, so the count returned is 0.
    final String _sql = "UPDATE outbox SET state = CASE WHEN ? = 1 THEN 'DEAD_LETTER' ELSE 'PENDING' END, attempts = attempts + 1, lastError = substr(?, 1, 128) WHERE idempotencyKey = ?";
    return markDeliveryFailed$lambda$0(_sql, _param0, _param1, _param2, _connection);
  }

  public static List queryPendingOutbox(int _param0, SqlConnection _connection) {
    // The same rowid ordering and LIMIT rules apply here. Only PENDING rows are picked, so
    // DEAD_LETTER rows are never retried by this query.
    final String _sql = "SELECT * FROM outbox WHERE state = 'PENDING' ORDER BY rowid LIMIT ?";
    return pendingOutbox$lambda$0(_sql, _param0, _connection);
  }

  /**
   * Looks up the state row by transactionId. The statement has one placeholder.
   */
  public static TransactionStateEntity queryTransactionState(String _param0, SqlConnection _connection) throws Exception {
    final String _sql = "SELECT * FROM transaction_states WHERE transactionId = ?";
    return transactionState$lambda$0(_sql, _param0, _connection);
  }

  /**
   * Loads one payment attempt by the bound key, or null when there is none. providerReference and
   * failureReason may be null. The other text columns are read as they are.
   */
  private static final PaymentAttemptEntity paymentAttempt$lambda$0(String _sql, String _param0, SqlConnection _connection) throws Exception {
    SqlStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, _param0);
      final int _columnIndexOfIdempotencyKey = ColumnIndexes.getColumnIndexOrThrow(_stmt, "idempotencyKey");
      final int _columnIndexOfTransactionId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "transactionId");
      final int _columnIndexOfAmountMinor = ColumnIndexes.getColumnIndexOrThrow(_stmt, "amountMinor");
      final int _columnIndexOfCurrency = ColumnIndexes.getColumnIndexOrThrow(_stmt, "currency");
      final int _columnIndexOfStatus = ColumnIndexes.getColumnIndexOrThrow(_stmt, "status");
      final int _columnIndexOfProviderReference = ColumnIndexes.getColumnIndexOrThrow(_stmt, "providerReference");
      final int _columnIndexOfFailureReason = ColumnIndexes.getColumnIndexOrThrow(_stmt, "failureReason");
      final int _columnIndexOfUpdatedAt = ColumnIndexes.getColumnIndexOrThrow(_stmt, "updatedAt");
      final PaymentAttemptEntity _result;
      if (_stmt.step()) {
        final String _tmpIdempotencyKey;
        _tmpIdempotencyKey = _stmt.getText(_columnIndexOfIdempotencyKey);
        final String _tmpTransactionId;
        _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId);
        final long _tmpAmountMinor;
        _tmpAmountMinor = _stmt.getLong(_columnIndexOfAmountMinor);
        final String _tmpCurrency;
        _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
        final String _tmpStatus;
        _tmpStatus = _stmt.getText(_columnIndexOfStatus);
        final String _tmpProviderReference;
        if (_stmt.isNull(_columnIndexOfProviderReference)) {
          _tmpProviderReference = null;
        } else {
          _tmpProviderReference = _stmt.getText(_columnIndexOfProviderReference);
        }
        final String _tmpFailureReason;
        if (_stmt.isNull(_columnIndexOfFailureReason)) {
          _tmpFailureReason = null;
        } else {
          _tmpFailureReason = _stmt.getText(_columnIndexOfFailureReason);
        }
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
        _result = new PaymentAttemptEntity(_tmpIdempotencyKey,_tmpTransactionId,_tmpAmountMinor,_tmpCurrency,_tmpStatus,_tmpProviderReference,_tmpFailureReason,_tmpUpdatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * The limit is bound as a long. Rows are mapped one by one, and lastError may be null.
   */
  private static final List pendingAdjustmentOutbox$lambda$0(String _sql, int _param0, SqlConnection _connection){
    try {
      SqlStatement _stmt = _connection.prepare(_sql);
      try {
        // Statement parameters are numbered from 1, not 0.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, (long) _param0);
        final int _columnIndexOfIdempotencyKey = ColumnIndexes.getColumnIndexOrThrow(_stmt, "idempotencyKey");
        final int _columnIndexOfAdjustmentId = ColumnIndexes.getColumnIndexOrThrow(_stmt, "adjustmentId");
        final int _columnIndexOfState = ColumnIndexes.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfAttempts = ColumnIndexes.getColumnIndexOrThrow(_stmt, "attempts");
        final int _columnIndexOfLastError = ColumnIndexes.getColumnIndexOrThrow(_stmt, "lastError");
        final List<AdjustmentOutboxEntity> _result = new ArrayList<AdjustmentOutboxEntity>();
        while (_stmt.step()) {
          final AdjustmentOutboxEntity _item;
          final String _tmpIdempotencyKey;
          _tmpIdempotencyKey = _stmt.getText(_columnIndexOfIdempotencyKey);
          final String _tmpAdjustmentId;
          _tmpAdjustmentId = _stmt.getText(_columnIndexOfAdjustmentId);
          final String _tmpState;
          _tmpState = _stmt.getText(_columnIndexOfState);
          final int _tmpAttempts;
          _tmpAttempts = (int) (_stmt.getLong(_columnIndexOfAttempts));
          final String _tmpLastError;
          if (_stmt.isNull(_columnIndexOfLastError)) {
            _tmpLastError = null;
          } else {
            _tmpLastError = _stmt.getText(_columnIndexOfLastError);
          }
          _item = new AdjustmentOutboxEntity(_tmpIdempotencyKey,_tmpAdjustmentId,_tmpState,_tmpAttempts,_tmpLastError);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  /**
   * The limit fills the single placeholder, and the statement is closed in finally even when
   * reading fails. An empty result gives an empty list, never null. Any Throwable is passed
   * through rethrow$.
   */
  private static final List pendingCashClosureOutbox$lambda$0(String sql, int limit, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        statement.bindLong(1, limit);
        int idempotencyKeyIndex = ColumnIndexes.find(statement, "idempotencyKey");
        int eventIdIndex = ColumnIndexes.find(statement, "eventId");
        int stateIndex = ColumnIndexes.find(statement, "state");
        int attemptsIndex = ColumnIndexes.find(statement, "attempts");
        int lastErrorIndex = ColumnIndexes.find(statement, "lastError");
        List rows = new ArrayList();

        while (statement.step()) {
          String idempotencyKey = statement.getText(idempotencyKeyIndex);
          String eventId = statement.getText(eventIdIndex);
          String state = statement.getText(stateIndex);
          // attempts is stored as a long and narrowed to int here. The same narrowing is used in
          // every outbox reader.
          int attempts = (int) statement.getLong(attemptsIndex);
          String lastError;
          // lastError is the only nullable column in this row. The other columns are read
          // directly.
          if (statement.isNull(lastErrorIndex)) {
            lastError = null;
          } else {
            lastError = statement.getText(lastErrorIndex);
          }

          rows.add(new CashClosureOutboxEntity(idempotencyKey, eventId, state, attempts, lastError));
        }

        return rows;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * A query that returns no row counts as 0. The first column is narrowed to int.
   */
  private static final int pendingCount$lambda$0(String sql, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        int count;
        if (statement.step()) {
          count = (int) statement.getLong(0);
        } else {
          count = 0;
        }

        return count;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * The single placeholder takes limit. customerUpdatedAt is read as text as stored. Only
   * lastError may be NULL.
   */
  private static final List pendingCustomerOutbox$lambda$0(String sql, int limit, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        statement.bindLong(1, limit);
        int eventIdIndex = ColumnIndexes.find(statement, "eventId");
        int customerIdIndex = ColumnIndexes.find(statement, "customerId");
        int customerUpdatedAtIndex = ColumnIndexes.find(statement, "customerUpdatedAt");
        int stateIndex = ColumnIndexes.find(statement, "state");
        int attemptsIndex = ColumnIndexes.find(statement, "attempts");
        int lastErrorIndex = ColumnIndexes.find(statement, "lastError");
        List rows = new ArrayList();

        while (statement.step()) {
          String eventId = statement.getText(eventIdIndex);
          String customerId = statement.getText(customerIdIndex);
          String customerUpdatedAt = statement.getText(customerUpdatedAtIndex);
          String state = statement.getText(stateIndex);
          int attempts = (int) statement.getLong(attemptsIndex);
          String lastError;
          if (statement.isNull(lastErrorIndex)) {
            lastError = null;
          } else {
            lastError = statement.getText(lastErrorIndex);
          }

          rows.add(new CustomerOutboxEntity(eventId, customerId, customerUpdatedAt, state, attempts, lastError));
        }

        return rows;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * The single placeholder takes limit, and rows come back in the order the SQL gives. lastError
   * is the only nullable column.
   */
  private static final List pendingFiscalOutbox$lambda$0(String sql, int limit, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        statement.bindLong(1, limit);
        int submissionIdIndex = ColumnIndexes.find(statement, "submissionId");
        int stateIndex = ColumnIndexes.find(statement, "state");
        int attemptsIndex = ColumnIndexes.find(statement, "attempts");
        int lastErrorIndex = ColumnIndexes.find(statement, "lastError");
        List rows = new ArrayList();

        while (statement.step()) {
          String submissionId = statement.getText(submissionIdIndex);
          String state = statement.getText(stateIndex);
          int attempts = (int) statement.getLong(attemptsIndex);
          String lastError;
          if (statement.isNull(lastErrorIndex)) {
            lastError = null;
          } else {
            lastError = statement.getText(lastErrorIndex);
          }

          rows.add(new FiscalOutboxEntity(submissionId, state, attempts, lastError));
        }

        return rows;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * A query that returns no row gives 0. The first column is narrowed to int.
   */
  private static final int pendingGiftCardCaptureCount$lambda$0(String sql, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        int count;
        if (statement.step()) {
          count = (int) statement.getLong(0);
        } else {
          count = 0;
        }

        return count;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Amounts stay long in minor units and are not narrowed, unlike attempts. lastError is the only
   * column checked for NULL.
   */
  private static final List pendingGiftCardCaptures$lambda$0(String sql, int limit, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        statement.bindLong(1, limit);
        int authorizationIdIndex = ColumnIndexes.find(statement, "authorizationId");
        int transactionIdIndex = ColumnIndexes.find(statement, "transactionId");
        int idempotencyKeyIndex = ColumnIndexes.find(statement, "idempotencyKey");
        int cardIdIndex = ColumnIndexes.find(statement, "cardId");
        int amountMinorIndex = ColumnIndexes.find(statement, "amountMinor");
        int currencyIndex = ColumnIndexes.find(statement, "currency");
        int statusIndex = ColumnIndexes.find(statement, "status");
        int expiresAtIndex = ColumnIndexes.find(statement, "expiresAt");
        int attemptsIndex = ColumnIndexes.find(statement, "attempts");
        int lastErrorIndex = ColumnIndexes.find(statement, "lastError");
        int updatedAtIndex = ColumnIndexes.find(statement, "updatedAt");
        List rows = new ArrayList();

        while (statement.step()) {
          String authorizationId = statement.getText(authorizationIdIndex);
          String transactionId = statement.getText(transactionIdIndex);
          String idempotencyKey = statement.getText(idempotencyKeyIndex);
          String cardId = statement.getText(cardIdIndex);
          long amountMinor = statement.getLong(amountMinorIndex);
          String currency = statement.getText(currencyIndex);
          String status = statement.getText(statusIndex);
          String expiresAt = statement.getText(expiresAtIndex);
          int attempts = (int) statement.getLong(attemptsIndex);
          String lastError;
          if (statement.isNull(lastErrorIndex)) {
            lastError = null;
          } else {
            lastError = statement.getText(lastErrorIndex);
          }
          String updatedAt = statement.getText(updatedAtIndex);

          rows.add(new GiftCardAuthorizationEntity(authorizationId, transactionId, idempotencyKey, cardId, amountMinor, currency, status, expiresAt, attempts, lastError, updatedAt));
        }

        return rows;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * A query that returns no row gives 0. The first column is narrowed to int.
   */
  private static final int pendingGiftCardReversalCount$lambda$0(String sql, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        int count;
        if (statement.step()) {
          count = (int) statement.getLong(0);
        } else {
          count = 0;
        }

        return count;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Same row shape as the capture reader, without transaction, card or expiry columns. amountMinor
   * keeps the full long.
   */
  private static final List pendingGiftCardReversals$lambda$0(String sql, int limit, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        statement.bindLong(1, limit);
        int reversalIdIndex = ColumnIndexes.find(statement, "reversalId");
        int adjustmentIdIndex = ColumnIndexes.find(statement, "adjustmentId");
        int authorizationIdIndex = ColumnIndexes.find(statement, "authorizationId");
        int amountMinorIndex = ColumnIndexes.find(statement, "amountMinor");
        int currencyIndex = ColumnIndexes.find(statement, "currency");
        int statusIndex = ColumnIndexes.find(statement, "status");
        int attemptsIndex = ColumnIndexes.find(statement, "attempts");
        int lastErrorIndex = ColumnIndexes.find(statement, "lastError");
        int updatedAtIndex = ColumnIndexes.find(statement, "updatedAt");
        List rows = new ArrayList();

        while (statement.step()) {
          String reversalId = statement.getText(reversalIdIndex);
          String adjustmentId = statement.getText(adjustmentIdIndex);
          String authorizationId = statement.getText(authorizationIdIndex);
          long amountMinor = statement.getLong(amountMinorIndex);
          String currency = statement.getText(currencyIndex);
          String status = statement.getText(statusIndex);
          int attempts = (int) statement.getLong(attemptsIndex);
          String lastError;
          if (statement.isNull(lastErrorIndex)) {
            lastError = null;
          } else {
            lastError = statement.getText(lastErrorIndex);
          }
          String updatedAt = statement.getText(updatedAtIndex);

          rows.add(new GiftCardReversalEntity(reversalId, adjustmentId, authorizationId, amountMinor, currency, status, attempts, lastError, updatedAt));
        }

        return rows;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * The single placeholder takes limit. Only lastError may be NULL.
   */
  private static final List pendingInventoryOutbox$lambda$0(String sql, int limit, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        statement.bindLong(1, limit);
        int movementIdIndex = ColumnIndexes.find(statement, "movementId");
        int stateIndex = ColumnIndexes.find(statement, "state");
        int attemptsIndex = ColumnIndexes.find(statement, "attempts");
        int lastErrorIndex = ColumnIndexes.find(statement, "lastError");
        List rows = new ArrayList();

        while (statement.step()) {
          String movementId = statement.getText(movementIdIndex);
          String state = statement.getText(stateIndex);
          int attempts = (int) statement.getLong(attemptsIndex);
          String lastError;
          if (statement.isNull(lastErrorIndex)) {
            lastError = null;
          } else {
            lastError = statement.getText(lastErrorIndex);
          }

          rows.add(new InventoryOutboxEntity(movementId, state, attempts, lastError));
        }

        return rows;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * The single placeholder takes limit. Only lastError may be NULL.
   */
  private static final List pendingLoyaltyOutbox$lambda$0(String sql, int limit, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        statement.bindLong(1, limit);
        int movementIdIndex = ColumnIndexes.find(statement, "movementId");
        int stateIndex = ColumnIndexes.find(statement, "state");
        int attemptsIndex = ColumnIndexes.find(statement, "attempts");
        int lastErrorIndex = ColumnIndexes.find(statement, "lastError");
        List rows = new ArrayList();

        while (statement.step()) {
          String movementId = statement.getText(movementIdIndex);
          String state = statement.getText(stateIndex);
          int attempts = (int) statement.getLong(attemptsIndex);
          String lastError;
          if (statement.isNull(lastErrorIndex)) {
            lastError = null;
          } else {
            lastError = statement.getText(lastErrorIndex);
          }

          rows.add(new LoyaltyOutboxEntity(movementId, state, attempts, lastError));
        }

        return rows;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * The single placeholder takes limit. idempotencyKey and transactionId are read without a null
   * check.
   */
  private static final List pendingOutbox$lambda$0(String sql, int limit, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        statement.bindLong(1, limit);
        int idempotencyKeyIndex = ColumnIndexes.find(statement, "idempotencyKey");
        int transactionIdIndex = ColumnIndexes.find(statement, "transactionId");
        int stateIndex = ColumnIndexes.find(statement, "state");
        int attemptsIndex = ColumnIndexes.find(statement, "attempts");
        int lastErrorIndex = ColumnIndexes.find(statement, "lastError");
        List rows = new ArrayList();

        while (statement.step()) {
          String idempotencyKey = statement.getText(idempotencyKeyIndex);
          String transactionId = statement.getText(transactionIdIndex);
          String state = statement.getText(stateIndex);
          int attempts = (int) statement.getLong(attemptsIndex);
          String lastError;
          if (statement.isNull(lastErrorIndex)) {
            lastError = null;
          } else {
            lastError = statement.getText(lastErrorIndex);
          }

          rows.add(new OutboxEntity(idempotencyKey, transactionId, state, attempts, lastError));
        }

        return rows;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Takes no bind parameters and returns every row the SQL selects, in the order the SQL gives.
   * Column positions are looked up by name once, before the loop, so they do not depend on the
   * order of the SELECT list.
   */
  private static final List promotionRules$lambda$0(String sql, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        int promotionIdIndex = ColumnIndexes.find(statement, "promotionId");
        int kindIndex = ColumnIndexes.find(statement, "kind");
        int targetKindIndex = ColumnIndexes.find(statement, "targetKind");
        int targetValueIndex = ColumnIndexes.find(statement, "targetValue");
        int percentOffIndex = ColumnIndexes.find(statement, "percentOff");
        int buyQuantityIndex = ColumnIndexes.find(statement, "buyQuantity");
        int getQuantityIndex = ColumnIndexes.find(statement, "getQuantity");
        int fixedUnitPriceMinorIndex = ColumnIndexes.find(statement, "fixedUnitPriceMinor");
        int minimumQuantityIndex = ColumnIndexes.find(statement, "minimumQuantity");
        int requiredCouponIndex = ColumnIndexes.find(statement, "requiredCoupon");
        int priorityIndex = ColumnIndexes.find(statement, "priority");
        int stackableIndex = ColumnIndexes.find(statement, "stackable");
        int validFromIndex = ColumnIndexes.find(statement, "validFrom");
        int validUntilIndex = ColumnIndexes.find(statement, "validUntil");
        List rows = new ArrayList();

        while (statement.step()) {
          String promotionId = statement.getText(promotionIdIndex);
          String kind = statement.getText(kindIndex);
          String targetKind = statement.getText(targetKindIndex);
          String targetValue;
          if (statement.isNull(targetValueIndex)) {
            targetValue = null;
          } else {
            targetValue = statement.getText(targetValueIndex);
          }

          int percentOff = (int) statement.getLong(percentOffIndex);
          int buyQuantity = (int) statement.getLong(buyQuantityIndex);
          int getQuantity = (int) statement.getLong(getQuantityIndex);
          // A boxed Long keeps a NULL column distinct from a price of 0. targetValue,
          // requiredCoupon, validFrom and validUntil are the other nullable columns here. Every
          // other column is read without a null check.
          Long fixedUnitPriceMinor;
          if (statement.isNull(fixedUnitPriceMinorIndex)) {
            fixedUnitPriceMinor = null;
          } else {
            fixedUnitPriceMinor = statement.getLong(fixedUnitPriceMinorIndex);
          }

          int minimumQuantity = (int) statement.getLong(minimumQuantityIndex);
          String requiredCoupon;
          if (statement.isNull(requiredCouponIndex)) {
            requiredCoupon = null;
          } else {
            requiredCoupon = statement.getText(requiredCouponIndex);
          }

          int priority = (int) statement.getLong(priorityIndex);
          boolean stackable;
          // The value is narrowed to int before the test, so only its low 32 bits decide. Any
          // nonzero stored value reads as stackable, not just 1.
          if ((int) statement.getLong(stackableIndex) != 0) {
            stackable = true;
          } else {
            stackable = false;
          }

          String validFrom;
          if (statement.isNull(validFromIndex)) {
            validFrom = null;
          } else {
            validFrom = statement.getText(validFromIndex);
          }

          String validUntil;
          if (statement.isNull(validUntilIndex)) {
            validUntil = null;
          } else {
            validUntil = statement.getText(validUntilIndex);
          }

          rows.add(new PromotionRuleEntity(promotionId, kind, targetKind, targetValue, percentOff, buyQuantity, getQuantity, fixedUnitPriceMinor, minimumQuantity, requiredCoupon, priority, stackable, validFrom, validUntil));
        }

        return rows;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Entry points that run a query body with its SQL on the given connection.
  public static int markFiscalDeliveryFailedOn(boolean deadLetter, String error, String submissionId, SqlConnection connection) {
    // deadLetter bound as 1 sends the row to DEAD_LETTER; any other value puts it back to PENDING
    // for another try. Each call adds one to attempts and keeps at most 128 characters of the
    // error. The WHERE clause matches on submissionId alone, so the update applies whatever state
    // the row is in. The return value is the number of rows changed.
    return markFiscalDeliveryFailed$lambda$0("UPDATE fiscal_outbox SET state=CASE WHEN ?=1 THEN 'DEAD_LETTER' ELSE 'PENDING' END, attempts=attempts+1, lastError=substr(?,1,128) WHERE submissionId=?", deadLetter, error, submissionId, connection);
  }

  public static List pendingAdjustmentOutboxOn(int limit, SqlConnection connection) {
    // ORDER BY rowid returns pending rows in rowid order, capped by limit.
    return pendingAdjustmentOutbox$lambda$0("SELECT * FROM adjustment_outbox WHERE state = 'PENDING' ORDER BY rowid LIMIT ?", limit, connection);
  }

  public static int markGiftCardReversalFailedOn(String error, boolean requiresReview, String updatedAt, String reversalId, SqlConnection connection) {
    // The SQL placeholders take requiresReview, error, updatedAt, reversalId in that order, which
    // differs from this method's parameter order. requiresReview is bound as 1 or 0, and 1 moves
    // the row to REQUIRES_REVIEW instead of back to PENDING. Only rows still in PENDING match, so
    // a reversal already settled or sent to review returns 0 and is left unchanged. lastError
    // keeps at most the first 128 characters, so a 300-character error is stored as characters 1
    // to 128.
    return markGiftCardReversalFailed$lambda$0("UPDATE gift_card_reversals SET status=CASE WHEN ?=1 THEN 'REQUIRES_REVIEW' ELSE 'PENDING' END,attempts=attempts+1,lastError=substr(?,1,128),updatedAt=? WHERE reversalId=? AND status='PENDING'", requiresReview, error, updatedAt, reversalId, connection);
  }

  /**
   * Removes every outbox row for the customer, whatever its state, and returns how many were
   * deleted.
   */
  public static int deleteCustomerOutboxOn(String customerId, SqlConnection connection) throws Exception {
    return deleteCustomerOutbox$lambda$0("DELETE FROM customer_outbox WHERE customerId = ?", customerId, connection);
  }

  public static int markFiscalSubmittedOn(String submissionId, SqlConnection connection) throws Exception {
    // Only a PENDING row moves to DELIVERED, so a second call for the same submission returns 0
    // and leaves attempts as it was. The successful try is counted in attempts, and lastError is
    // cleared.
    return markFiscalSubmitted$lambda$0("UPDATE fiscal_outbox SET state='DELIVERED', attempts=attempts+1, lastError=NULL WHERE submissionId=? AND state='PENDING'", submissionId, connection);
  }

  public static Unit insertAdjustmentOutboxOn(RegisterDao_Impl dao, AdjustmentOutboxEntity entity, SqlConnection connection) {
    return insertAdjustmentOutbox$lambda$0(dao, entity, connection);
  }

  /**
   * A query that yields no row returns 0, the same as a refunded total of 0. Unlike the list and
   * count queries, failures here propagate as declared exceptions and are not passed through
   * rethrow$.
   */
  private static final long refundedAmount$lambda$0(String sql, String id, SqlConnection connection) throws Exception {
    SqlStatement statement = connection.prepare(sql);

    try {
      statement.bindText(1, id);
      long amount;
      if (statement.step()) {
        amount = statement.getLong(0);
      } else {
        amount = 0L;
      }

      return amount;
    } finally {
      statement.close();
    }
  }

  /**
   * The id comes from the insert adapter held in the given dao, so the dao must be the instance
   * whose adapter is set.
   */
  private static final long reservePaymentAttempt$lambda$0(RegisterDao_Impl dao, PaymentAttemptEntity entity, SqlConnection connection) {
    return dao.__insertAdapterOfPaymentAttemptEntity.insertAndReturnId(connection, entity);
  }

  /**
   * Placeholders 1, 6 and 7 are always bound as text. Placeholders 2 to 5 take SQL NULL when their
   * argument is null. The statement is stepped once with its result ignored, and the returned
   * count comes from the connection, not from the statement.
   */
  private static final int resolveFiscalDocument$lambda$0(String sql, String first, String second, String third, String fourth, String fifth, String sixth, String seventh, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        statement.bindText(1, first);
        if (second == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, second);
        }

        if (third == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, third);
        }

        if (fourth == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, fourth);
        }

        if (fifth == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, fifth);
        }

        statement.bindText(6, sixth);
        statement.bindText(7, seventh);
        statement.step();
        return bg0.q(connection);
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * No row gives 0. The long result is narrowed to int, so a total above Integer.MAX_VALUE wraps.
   */
  private static final int returnedQuantity$lambda$0(String sql, String id, SqlConnection connection) throws Exception {
    SqlStatement statement = connection.prepare(sql);

    try {
      statement.bindText(1, id);
      int quantity;
      if (statement.step()) {
        quantity = (int) statement.getLong(0);
      } else {
        quantity = 0;
      }

      return quantity;
    } finally {
      statement.close();
    }
  }

  /**
   * The milli variant keeps the full long and does not narrow the result. No row gives 0.
   */
  private static final long returnedQuantityMilli$lambda$0(String sql, String id, SqlConnection connection) throws Exception {
    SqlStatement statement = connection.prepare(sql);

    try {
      statement.bindText(1, id);
      long quantityMilli;
      if (statement.step()) {
        quantityMilli = statement.getLong(0);
      } else {
        quantityMilli = 0L;
      }

      return quantityMilli;
    } finally {
      statement.close();
    }
  }

  public static List loyaltyMovementsOn(String customerId, int limit, SqlConnection connection) throws Exception {
    // Newest movements come first, and at most limit rows are returned for the given customer.
    return loyaltyMovements$lambda$0("SELECT * FROM loyalty_movements WHERE customerId=? ORDER BY occurredAt DESC LIMIT ?", customerId, limit, connection);
  }

  public static Unit insertLoyaltyOutboxOn(RegisterDao_Impl dao, LoyaltyOutboxEntity entity, SqlConnection connection) {
    return insertLoyaltyOutbox$lambda$0(dao, entity, connection);
  }

  public static Unit insertTendersOn(RegisterDao_Impl dao, List tenders, SqlConnection connection) {
    return insertTenders$lambda$0(dao, tenders, connection);
  }

  /**
   * Returns null when no sale matches. Only the first row is read, so the SQL is expected to match
   * at most one. customerId is the only nullable column; the others are read directly.
   */
  private static final SaleEntity sale$lambda$0(String sql, String id, SqlConnection connection) throws Exception {
    SqlStatement statement = connection.prepare(sql);

    try {
      statement.bindText(1, id);
      int transactionIdIndex = ColumnIndexes.find(statement, "transactionId");
      int schemaVersionIndex = ColumnIndexes.find(statement, "schemaVersion");
      int idempotencyKeyIndex = ColumnIndexes.find(statement, "idempotencyKey");
      int storeIdIndex = ColumnIndexes.find(statement, "storeId");
      int registerIdIndex = ColumnIndexes.find(statement, "registerId");
      int cashSessionIdIndex = ColumnIndexes.find(statement, "cashSessionId");
      int businessDateIndex = ColumnIndexes.find(statement, "businessDate");
      int occurredAtIndex = ColumnIndexes.find(statement, "occurredAt");
      int currencyIndex = ColumnIndexes.find(statement, "currency");
      int netMinorIndex = ColumnIndexes.find(statement, "netMinor");
      int taxMinorIndex = ColumnIndexes.find(statement, "taxMinor");
      int grossMinorIndex = ColumnIndexes.find(statement, "grossMinor");
      int paidMinorIndex = ColumnIndexes.find(statement, "paidMinor");
      int changeMinorIndex = ColumnIndexes.find(statement, "changeMinor");
      int cashEffectMinorIndex = ColumnIndexes.find(statement, "cashEffectMinor");
      int operatorIdIndex = ColumnIndexes.find(statement, "operatorId");
      int customerIdIndex = ColumnIndexes.find(statement, "customerId");
      if (!statement.step()) {
        return null;
      } else {
        String transactionId = statement.getText(transactionIdIndex);
        int schemaVersion = (int) statement.getLong(schemaVersionIndex);
        String idempotencyKey = statement.getText(idempotencyKeyIndex);
        String storeId = statement.getText(storeIdIndex);
        String registerId = statement.getText(registerIdIndex);
        String cashSessionId = statement.getText(cashSessionIdIndex);
        String businessDate = statement.getText(businessDateIndex);
        String occurredAt = statement.getText(occurredAtIndex);
        String currency = statement.getText(currencyIndex);
        long netMinor = statement.getLong(netMinorIndex);
        long taxMinor = statement.getLong(taxMinorIndex);
        long grossMinor = statement.getLong(grossMinorIndex);
        long paidMinor = statement.getLong(paidMinorIndex);
        long changeMinor = statement.getLong(changeMinorIndex);
        long cashEffectMinor = statement.getLong(cashEffectMinorIndex);
        String operatorId = statement.getText(operatorIdIndex);
        String customerId = null;
        if (!statement.isNull(customerIdIndex)) {
          customerId = statement.getText(customerIdIndex);
        }

        return new SaleEntity(transactionId, schemaVersion, idempotencyKey, storeId, registerId, cashSessionId, businessDate, occurredAt, currency, netMinor, taxMinor, grossMinor, paidMinor, changeMinor, cashEffectMinor, operatorId, customerId);
      }
    } finally {
      statement.close();
    }
  }

  /**
   * A query that returns no row gives 0. The first column is narrowed to int.
   */
  private static final int saleCount$lambda$0(String sql, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        int count;
        if (statement.step()) {
          count = (int) statement.getLong(0);
        } else {
          count = 0;
        }

        return count;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Returns null both when no row matches and when the column is NULL, so a caller cannot tell
   * these two cases apart.
   */
  private static final String saleDeliveryState$lambda$0(String sql, String id, SqlConnection connection) throws Exception {
    SqlStatement statement = connection.prepare(sql);

    String state;
    try {
      statement.bindText(1, id);
      if (statement.step() && !statement.isNull(0)) {
        state = statement.getText(0);
      } else {
        state = null;
      }
    } finally {
      statement.close();
    }

    return state;
  }

  /**
   * True only when a row comes back and its first column is nonzero. No row at all gives false.
   */
  private static final boolean saleExists$lambda$0(String sql, String id, SqlConnection connection) throws Exception {
    SqlStatement statement = connection.prepare(sql);

    boolean exists;
    try {
      statement.bindText(1, id);
      if (statement.step()) {
        exists = (int) statement.getLong(0) != 0;
      } else {
        exists = false;
      }
    } finally {
      statement.close();
    }

    return exists;
  }

  /**
   * The same filter text fills placeholders 1 to 4, so the SQL must hold exactly four filter
   * placeholders before the LIMIT at position 5.
   */
  private static final List salesHistory$lambda$0(String sql, String filter, int limit, SqlConnection connection) throws Exception {
    SqlStatement statement = connection.prepare(sql);

    try {
      statement.bindText(1, filter);
      statement.bindText(2, filter);
      statement.bindText(3, filter);
      statement.bindText(4, filter);
      statement.bindLong(5, limit);
      List rows = new ArrayList();

      // Columns are read by position from the summary projection.
      while (statement.step()) {
        // Positions 0 to 5 must match the SELECT list order and the SaleSummaryRow constructor
        // order. Reordering either one silently swaps fields of the same type.
        String first = statement.getText(0);
        String second = statement.getText(1);
        long amount = statement.getLong(2);
        String fourth = statement.getText(3);
        int count = (int) statement.getLong(4);
        boolean flag;
        // Only the low 32 bits are tested, and any nonzero value sets the flag.
        if ((int) statement.getLong(5) != 0) {
          flag = true;
        } else {
          flag = false;
        }

        rows.add(new SaleSummaryRow(first, second, amount, fourth, count, flag));
      }

      return rows;
    } finally {
      statement.close();
    }
  }

  private static final List searchCatalog$lambda$0(String searchSql, String needle,
      int limit, SqlConnection _connection) throws java.lang.Exception {
    String _sql = searchSql;
    SqlStatement _stmt = _connection.prepare(_sql);
    try {
      {
        // Placeholders 1 to 5 all receive the same needle and the row limit goes to placeholder 6.
        // Any change to the number or order of placeholders in searchSql needs these binds changed
        // to match.
        _stmt.bindText(1, needle);
      }
      {
        _stmt.bindText(2, needle);
      }
      {
        _stmt.bindText(3, needle);
      }
      {
        _stmt.bindText(4, needle);
      }
      {
        _stmt.bindText(5, needle);
      }
      {
        _stmt.bindLong(6, limit);
      }
      // Column indexes are looked up by name once, before stepping. The SQL may return columns in
      // any order, as long as every one of these names is present.
      final int _columnIndexOfBarcode = ColumnIndexes.columnIndex(_stmt, "barcode");
      final int _columnIndexOfSku = ColumnIndexes.columnIndex(_stmt, "sku");
      final int _columnIndexOfDescription = ColumnIndexes.columnIndex(_stmt, "description");
      final int _columnIndexOfUnitPriceMinor = ColumnIndexes.columnIndex(_stmt, "unitPriceMinor");
      final int _columnIndexOfTaxRateBasisPoints = ColumnIndexes.columnIndex(_stmt, "taxRateBasisPoints");
      final int _columnIndexOfCategoryId = ColumnIndexes.columnIndex(_stmt, "categoryId");
      final int _columnIndexOfCategoryName = ColumnIndexes.columnIndex(_stmt, "categoryName");
      final int _columnIndexOfLowStockThreshold = ColumnIndexes.columnIndex(_stmt, "lowStockThreshold");
      final int _columnIndexOfActive = ColumnIndexes.columnIndex(_stmt, "active");
      final int _columnIndexOfPromotionId = ColumnIndexes.columnIndex(_stmt, "promotionId");
      final int _columnIndexOfPromotionPercent = ColumnIndexes.columnIndex(_stmt, "promotionPercent");
      final int _columnIndexOfPromotionValidFrom = ColumnIndexes.columnIndex(_stmt, "promotionValidFrom");
      final int _columnIndexOfPromotionValidUntil = ColumnIndexes.columnIndex(_stmt, "promotionValidUntil");
      final int _columnIndexOfAlternateBarcodesPacked = ColumnIndexes.columnIndex(_stmt, "alternateBarcodesPacked");
      final int _columnIndexOfProductGroupId = ColumnIndexes.columnIndex(_stmt, "productGroupId");
      final int _columnIndexOfVariantLabel = ColumnIndexes.columnIndex(_stmt, "variantLabel");
      final int _columnIndexOfUnitOfMeasure = ColumnIndexes.columnIndex(_stmt, "unitOfMeasure");
      final int _columnIndexOfQuantityPrecision = ColumnIndexes.columnIndex(_stmt, "quantityPrecision");
      final int _columnIndexOfPriceRulesPacked = ColumnIndexes.columnIndex(_stmt, "priceRulesPacked");
      final int _columnIndexOfModifierGroupsPacked = ColumnIndexes.columnIndex(_stmt, "modifierGroupsPacked");
      final List<CatalogEntity> _result = new ArrayList<CatalogEntity>();
      // Each row becomes one CatalogEntity. With no matching rows the result is an empty list,
      // never null.
      while (_stmt.step()) {
        final CatalogEntity _item;
        final String _tmpBarcode;
        _tmpBarcode = _stmt.getText(_columnIndexOfBarcode);
        final String _tmpSku;
        _tmpSku = _stmt.getText(_columnIndexOfSku);
        final String _tmpDescription;
        _tmpDescription = _stmt.getText(_columnIndexOfDescription);
        final long _tmpUnitPriceMinor;
        _tmpUnitPriceMinor = _stmt.getLong(_columnIndexOfUnitPriceMinor);
        final int _tmpTaxRateBasisPoints;
        // The narrowing cast keeps only the low 32 bits, so out-of-range values wrap instead of
        // failing. As basis points, 1900 means 19.00%.
        _tmpTaxRateBasisPoints = (int) (_stmt.getLong(_columnIndexOfTaxRateBasisPoints));
        final String _tmpCategoryId;
        _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
        final String _tmpCategoryName;
        _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
        final int _tmpLowStockThreshold;
        _tmpLowStockThreshold = (int) (_stmt.getLong(_columnIndexOfLowStockThreshold));
        final boolean _tmpActive;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfActive));
        // Any nonzero value counts as active, including negatives. The value is narrowed to int
        // first, so a stored 4294967296 (2^32) truncates to 0 and reads as inactive.
        _tmpActive = (_tmp != 0);
        final String _tmpPromotionId;
        // isNull is checked before reading so that a SQL NULL stays null in the entity instead of
        // going through getText.
        if (_stmt.isNull(_columnIndexOfPromotionId)) {
          _tmpPromotionId = null;
        } else {
          _tmpPromotionId = _stmt.getText(_columnIndexOfPromotionId);
        }
        final int _tmpPromotionPercent;
        _tmpPromotionPercent = (int) (_stmt.getLong(_columnIndexOfPromotionPercent));
        final String _tmpPromotionValidFrom;
        if (_stmt.isNull(_columnIndexOfPromotionValidFrom)) {
          _tmpPromotionValidFrom = null;
        } else {
          _tmpPromotionValidFrom = _stmt.getText(_columnIndexOfPromotionValidFrom);
        }
        final String _tmpPromotionValidUntil;
        if (_stmt.isNull(_columnIndexOfPromotionValidUntil)) {
          _tmpPromotionValidUntil = null;
        } else {
          _tmpPromotionValidUntil = _stmt.getText(_columnIndexOfPromotionValidUntil);
        }
        final String _tmpAlternateBarcodesPacked;
        _tmpAlternateBarcodesPacked = _stmt.getText(_columnIndexOfAlternateBarcodesPacked);
        final String _tmpProductGroupId;
        if (_stmt.isNull(_columnIndexOfProductGroupId)) {
          _tmpProductGroupId = null;
        } else {
          _tmpProductGroupId = _stmt.getText(_columnIndexOfProductGroupId);
        }
        final String _tmpVariantLabel;
        if (_stmt.isNull(_columnIndexOfVariantLabel)) {
          _tmpVariantLabel = null;
        } else {
          _tmpVariantLabel = _stmt.getText(_columnIndexOfVariantLabel);
        }
        final String _tmpUnitOfMeasure;
        _tmpUnitOfMeasure = _stmt.getText(_columnIndexOfUnitOfMeasure);
        final int _tmpQuantityPrecision;
        _tmpQuantityPrecision = (int) (_stmt.getLong(_columnIndexOfQuantityPrecision));
        final String _tmpPriceRulesPacked;
        _tmpPriceRulesPacked = _stmt.getText(_columnIndexOfPriceRulesPacked);
        final String _tmpModifierGroupsPacked;
        _tmpModifierGroupsPacked = _stmt.getText(_columnIndexOfModifierGroupsPacked);
        _item = new CatalogEntity(_tmpBarcode,_tmpSku,_tmpDescription,_tmpUnitPriceMinor,_tmpTaxRateBasisPoints,_tmpCategoryId,_tmpCategoryName,_tmpLowStockThreshold,_tmpActive,_tmpPromotionId,_tmpPromotionPercent,_tmpPromotionValidFrom,_tmpPromotionValidUntil,_tmpAlternateBarcodesPacked,_tmpProductGroupId,_tmpVariantLabel,_tmpUnitOfMeasure,_tmpQuantityPrecision,_tmpPriceRulesPacked,_tmpModifierGroupsPacked);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs on normal return and also when a bind, step or read throws, so the prepared
      // statement is closed on every path.
      _stmt.close();
    }
  }

  private static final List searchCustomers$lambda$0(String searchSql, String needle,
      int limit, SqlConnection _connection) throws java.lang.Exception {
    String _sql = searchSql;
    SqlStatement _stmt = _connection.prepare(_sql);
    try {
      {
        // The same five-needle-then-limit layout as the catalog search. customerSql placeholders 1
        // to 5 take the needle and placeholder 6 takes the limit.
        _stmt.bindText(1, needle);
      }
      {
        _stmt.bindText(2, needle);
      }
      {
        _stmt.bindText(3, needle);
      }
      {
        _stmt.bindText(4, needle);
      }
      {
        _stmt.bindText(5, needle);
      }
      {
        _stmt.bindLong(6, limit);
      }
      final int _columnIndexOfCustomerId = ColumnIndexes.columnIndex(_stmt, "customerId");
      final int _columnIndexOfDisplayName = ColumnIndexes.columnIndex(_stmt, "displayName");
      final int _columnIndexOfTaxId = ColumnIndexes.columnIndex(_stmt, "taxId");
      final int _columnIndexOfEmail = ColumnIndexes.columnIndex(_stmt, "email");
      final int _columnIndexOfSegmentId = ColumnIndexes.columnIndex(_stmt, "segmentId");
      final int _columnIndexOfConsentStatus = ColumnIndexes.columnIndex(_stmt, "consentStatus");
      final int _columnIndexOfConsentUpdatedAt = ColumnIndexes.columnIndex(_stmt, "consentUpdatedAt");
      final int _columnIndexOfActive = ColumnIndexes.columnIndex(_stmt, "active");
      final int _columnIndexOfUpdatedAt = ColumnIndexes.columnIndex(_stmt, "updatedAt");
      final int _columnIndexOfPrivacyErasedAt = ColumnIndexes.columnIndex(_stmt, "privacyErasedAt");
      final List<CustomerEntity> _result = new ArrayList<CustomerEntity>();
      // Each row becomes one CustomerEntity. With no rows the result is an empty list.
      while (_stmt.step()) {
        final CustomerEntity _item;
        final String _tmpCustomerId;
        _tmpCustomerId = _stmt.getText(_columnIndexOfCustomerId);
        final String _tmpDisplayName;
        _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
        final String _tmpTaxId;
        if (_stmt.isNull(_columnIndexOfTaxId)) {
          _tmpTaxId = null;
        } else {
          _tmpTaxId = _stmt.getText(_columnIndexOfTaxId);
        }
        final String _tmpEmail;
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _stmt.getText(_columnIndexOfEmail);
        }
        final String _tmpSegmentId;
        if (_stmt.isNull(_columnIndexOfSegmentId)) {
          _tmpSegmentId = null;
        } else {
          _tmpSegmentId = _stmt.getText(_columnIndexOfSegmentId);
        }
        final String _tmpConsentStatus;
        _tmpConsentStatus = _stmt.getText(_columnIndexOfConsentStatus);
        final String _tmpConsentUpdatedAt;
        if (_stmt.isNull(_columnIndexOfConsentUpdatedAt)) {
          _tmpConsentUpdatedAt = null;
        } else {
          _tmpConsentUpdatedAt = _stmt.getText(_columnIndexOfConsentUpdatedAt);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfActive));
        _tmpActive = (_tmp != 0);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
        final String _tmpPrivacyErasedAt;
        if (_stmt.isNull(_columnIndexOfPrivacyErasedAt)) {
          _tmpPrivacyErasedAt = null;
        } else {
          _tmpPrivacyErasedAt = _stmt.getText(_columnIndexOfPrivacyErasedAt);
        }
        _item = new CustomerEntity(_tmpCustomerId,_tmpDisplayName,_tmpTaxId,_tmpEmail,_tmpSegmentId,_tmpConsentStatus,_tmpConsentUpdatedAt,_tmpActive,_tmpUpdatedAt,_tmpPrivacyErasedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * This is a single-row lookup. Only the first row is mapped, any further rows are ignored, and
   * no row yields null.
   */
  private static final CashSessionEntity session$lambda$0(String activeSession, String value,
      SqlConnection _connection) throws java.lang.Exception {
    String _sql = activeSession;
    SqlStatement _stmt = _connection.prepare(_sql);
    try {
      {
        _stmt.bindText(1, value);
      }
      final int _columnIndexOfSessionId = ColumnIndexes.columnIndex(_stmt, "sessionId");
      final int _columnIndexOfOpenedAt = ColumnIndexes.columnIndex(_stmt, "openedAt");
      final int _columnIndexOfOpeningFloatMinor = ColumnIndexes.columnIndex(_stmt, "openingFloatMinor");
      final int _columnIndexOfOpenedByOperatorId = ColumnIndexes.columnIndex(_stmt, "openedByOperatorId");
      final int _columnIndexOfClosedAt = ColumnIndexes.columnIndex(_stmt, "closedAt");
      final int _columnIndexOfClosedByOperatorId = ColumnIndexes.columnIndex(_stmt, "closedByOperatorId");
      final int _columnIndexOfExpectedCashMinor = ColumnIndexes.columnIndex(_stmt, "expectedCashMinor");
      final int _columnIndexOfDeclaredCashMinor = ColumnIndexes.columnIndex(_stmt, "declaredCashMinor");
      final int _columnIndexOfVarianceMinor = ColumnIndexes.columnIndex(_stmt, "varianceMinor");
      final CashSessionEntity _result;
      if (_stmt.step()) {
        final String _tmpSessionId;
        _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
        final String _tmpOpenedAt;
        _tmpOpenedAt = _stmt.getText(_columnIndexOfOpenedAt);
        final long _tmpOpeningFloatMinor;
        _tmpOpeningFloatMinor = _stmt.getLong(_columnIndexOfOpeningFloatMinor);
        final String _tmpOpenedByOperatorId;
        _tmpOpenedByOperatorId = _stmt.getText(_columnIndexOfOpenedByOperatorId);
        final String _tmpClosedAt;
        // These stay null while the columns are NULL, so callers can test closedAt for null
        // instead of a sentinel.
        if (_stmt.isNull(_columnIndexOfClosedAt)) {
          _tmpClosedAt = null;
        } else {
          _tmpClosedAt = _stmt.getText(_columnIndexOfClosedAt);
        }
        final String _tmpClosedByOperatorId;
        if (_stmt.isNull(_columnIndexOfClosedByOperatorId)) {
          _tmpClosedByOperatorId = null;
        } else {
          _tmpClosedByOperatorId = _stmt.getText(_columnIndexOfClosedByOperatorId);
        }
        // A boxed Long is used so that a NULL amount stays distinct from a real zero. A primitive
        // long here would turn an unset amount into 0.
        final Long _tmpExpectedCashMinor;
        if (_stmt.isNull(_columnIndexOfExpectedCashMinor)) {
          _tmpExpectedCashMinor = null;
        } else {
          _tmpExpectedCashMinor = _stmt.getLong(_columnIndexOfExpectedCashMinor);
        }
        final Long _tmpDeclaredCashMinor;
        if (_stmt.isNull(_columnIndexOfDeclaredCashMinor)) {
          _tmpDeclaredCashMinor = null;
        } else {
          _tmpDeclaredCashMinor = _stmt.getLong(_columnIndexOfDeclaredCashMinor);
        }
        final Long _tmpVarianceMinor;
        if (_stmt.isNull(_columnIndexOfVarianceMinor)) {
          _tmpVarianceMinor = null;
        } else {
          _tmpVarianceMinor = _stmt.getLong(_columnIndexOfVarianceMinor);
        }
        _result = new CashSessionEntity(_tmpSessionId,_tmpOpenedAt,_tmpOpeningFloatMinor,_tmpOpenedByOperatorId,_tmpClosedAt,_tmpClosedByOperatorId,_tmpExpectedCashMinor,_tmpDeclaredCashMinor,_tmpVarianceMinor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Reads column 0 of the first row as a scalar. When no row comes back the result is 0, so to the
   * caller an absent result and a zero total look the same.
   */
  private static final long sessionAdjustments$lambda$0(String adjustmentsSql, String sessionId,
      SqlConnection _connection) throws java.lang.Exception {
    String _sql = adjustmentsSql;
    SqlStatement _stmt = _connection.prepare(_sql);
    try {
      {
        _stmt.bindText(1, sessionId);
      }
      final long _result;
      if (_stmt.step()) {
        final long _tmp;
        _tmp = (long) (_stmt.getLong(0));
        _result = _tmp;
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static final long sessionCashSales$lambda$0(String cashSalesSql, String sessionId,
      SqlConnection _connection) throws java.lang.Exception {
    String _sql = cashSalesSql;
    SqlStatement _stmt = _connection.prepare(_sql);
    try {
      {
        // cashSalesSql takes sessionId at two placeholders, 1 and 2. Both must be bound, or the
        // second one stays unbound.
        _stmt.bindText(1, sessionId);
      }
      {
        _stmt.bindText(2, sessionId);
      }
      final long _result;
      if (_stmt.step()) {
        final long _tmp;
        _tmp = (long) (_stmt.getLong(0));
        _result = _tmp;
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static final long sessionGrossSales$lambda$0(String grossSalesSql, String sessionId,
      SqlConnection _connection) throws java.lang.Exception {
    String _sql = grossSalesSql;
    SqlStatement _stmt = _connection.prepare(_sql);
    try {
      {
        _stmt.bindText(1, sessionId);
      }
      final long _result;
      if (_stmt.step()) {
        final long _tmp;
        _tmp = (long) (_stmt.getLong(0));
        _result = _tmp;
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static final int sessionSaleCount$lambda$0(String saleCountSql, String sessionId,
      SqlConnection _connection) throws java.lang.Exception {
    String _sql = saleCountSql;
    SqlStatement _stmt = _connection.prepare(_sql);
    try {
      {
        _stmt.bindText(1, sessionId);
      }
      final int _result;
      if (_stmt.step()) {
        final int _tmp;
        // The count is narrowed to int, so a value above 2147483647 would wrap.
        _tmp = (int) (_stmt.getLong(0));
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static final List sessionTenderRefunds$lambda$0(String refundsSql, String sessionId,
      SqlConnection _connection) throws java.lang.Exception {
    String _sql = refundsSql;
    SqlStatement _stmt = _connection.prepare(_sql);
    try {
      {
        _stmt.bindText(1, sessionId);
      }
      // One TenderTotalRow per returned row. No rows gives an empty list.
      final List<TenderTotalRow> _result = new ArrayList<TenderTotalRow>();
      while (_stmt.step()) {
        final TenderTotalRow _item;
        final String _tmpType;
        // Columns are read by position, not by name. The SQL must select type, total and count in
        // exactly that order.
        _tmpType = _stmt.getText(0);
        final long _tmpTotalMinor;
        _tmpTotalMinor = _stmt.getLong(1);
        final int _tmpCount;
        final long _tmp;
        _tmp = _stmt.getLong(2);
        // The count is narrowed from long to int, so it wraps above 2147483647.
        _tmpCount = (int) (_tmp);
        _item = new TenderTotalRow(_tmpType,_tmpTotalMinor,_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static final List sessionTenderSales$lambda$0(String salesSql, String sessionId,
      SqlConnection _connection) throws java.lang.Exception {
    String _sql = salesSql;
    SqlStatement _stmt = _connection.prepare(_sql);
    try {
      {
        _stmt.bindText(1, sessionId);
      }
      final List<TenderTotalRow> _result = new ArrayList<TenderTotalRow>();
      // The same positional layout as the refunds query: type at 0, total at 1, count at 2.
      while (_stmt.step()) {
        final TenderTotalRow _item;
        final String _tmpType;
        _tmpType = _stmt.getText(0);
        final long _tmpTotalMinor;
        _tmpTotalMinor = _stmt.getLong(1);
        final int _tmpCount;
        final long _tmp;
        _tmp = _stmt.getLong(2);
        _tmpCount = (int) (_tmp);
        _item = new TenderTotalRow(_tmpType,_tmpTotalMinor,_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  public static String adjustmentDeliveryState2(String adjustmentId, pi1 _connection)
      throws java.lang.Exception {
    // This public entry point fixes the SQL and passes it with the id to the private mapper.
    return adjustmentDeliveryState$lambda$0("SELECT state FROM adjustment_outbox WHERE adjustmentId=?",
        adjustmentId, _connection);
  }

  public static List adjustmentLines2(String adjustmentId, pi1 _connection)
      throws java.lang.Exception {
    // ORDER BY position makes the returned lines follow their stored position.
    return adjustmentLines$lambda$0("SELECT * FROM sale_adjustment_lines WHERE adjustmentId = ? ORDER BY position",
        adjustmentId, _connection);
  }

  public static Unit insertInventory2(RegisterDao_Impl impl, List list, SqlConnection _connection) {
    return insertInventory$lambda$0(impl, list, _connection);
  }

  /**
   * Unlike the mappers above, this method declares no checked exceptions. Failures are routed
   * through rethrow$ in the catch below.
   */
  private static final TenderPolicyEntity tenderPolicy$lambda$0(String policy, SqlConnection _connection) {
    try {
      String _sql = policy;
      SqlStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfSingletonId = ColumnIndexes.columnIndex(_stmt, "singletonId");
        final int _columnIndexOfVersion = ColumnIndexes.columnIndex(_stmt, "version");
        final int _columnIndexOfCashEnabled = ColumnIndexes.columnIndex(_stmt, "cashEnabled");
        final int _columnIndexOfExternalCardEnabled = ColumnIndexes.columnIndex(_stmt, "externalCardEnabled");
        final int _columnIndexOfExternalOtherEnabled = ColumnIndexes.columnIndex(_stmt, "externalOtherEnabled");
        final int _columnIndexOfExternalOtherLabel = ColumnIndexes.columnIndex(_stmt, "externalOtherLabel");
        final int _columnIndexOfSplitCardCashEnabled = ColumnIndexes.columnIndex(_stmt, "splitCardCashEnabled");
        final int _columnIndexOfUpdatedAt = ColumnIndexes.columnIndex(_stmt, "updatedAt");
        final int _columnIndexOfGiftCardEnabled = ColumnIndexes.columnIndex(_stmt, "giftCardEnabled");
        final TenderPolicyEntity _result;
        // Only the first row is read. With no policy row the result is null, not a default policy.
        if (_stmt.step()) {
          final int _tmpSingletonId;
          _tmpSingletonId = (int) (_stmt.getLong(_columnIndexOfSingletonId));
          final long _tmpVersion;
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion);
          final boolean _tmpCashEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfCashEnabled));
          // Each flag is true for any nonzero stored value. Each is narrowed to int first, so
          // values that are exact multiples of 2^32 read as false.
          _tmpCashEnabled = (_tmp != 0);
          final boolean _tmpExternalCardEnabled;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfExternalCardEnabled));
          _tmpExternalCardEnabled = (_tmp_1 != 0);
          final boolean _tmpExternalOtherEnabled;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfExternalOtherEnabled));
          _tmpExternalOtherEnabled = (_tmp_2 != 0);
          final String _tmpExternalOtherLabel;
          _tmpExternalOtherLabel = _stmt.getText(_columnIndexOfExternalOtherLabel);
          final boolean _tmpSplitCardCashEnabled;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSplitCardCashEnabled));
          _tmpSplitCardCashEnabled = (_tmp_3 != 0);
          final String _tmpUpdatedAt;
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          final boolean _tmpGiftCardEnabled;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfGiftCardEnabled));
          _tmpGiftCardEnabled = (_tmp_4 != 0);
          _result = new TenderPolicyEntity(_tmpSingletonId,_tmpVersion,_tmpCashEnabled,_tmpExternalCardEnabled,_tmpExternalOtherEnabled,_tmpExternalOtherLabel,_tmpSplitCardCashEnabled,_tmpUpdatedAt,_tmpGiftCardEnabled);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (java.lang.Throwable t) {
      // Catches any Throwable, including one thrown by close() in the finally block, and throws
      // what rethrow$ returns. Because the method has no throws clause, that result must be an
      // unchecked type.
      throw rethrow$(t);
    }
  }

  /**
   * Maps every tender row matching the bound key, with an empty list when there are none.
   * providerReference is the only nullable column.
   */
  private static final List tenders$lambda$0(String tenders, String value, SqlConnection _connection)
      throws java.lang.Exception {
    String _sql = tenders;
    SqlStatement _stmt = _connection.prepare(_sql);
    try {
      {
        _stmt.bindText(1, value);
      }
      final int _columnIndexOfTenderId = ColumnIndexes.columnIndex(_stmt, "tenderId");
      final int _columnIndexOfTransactionId = ColumnIndexes.columnIndex(_stmt, "transactionId");
      final int _columnIndexOfPosition = ColumnIndexes.columnIndex(_stmt, "position");
      final int _columnIndexOfType = ColumnIndexes.columnIndex(_stmt, "type");
      final int _columnIndexOfStatus = ColumnIndexes.columnIndex(_stmt, "status");
      final int _columnIndexOfAmountMinor = ColumnIndexes.columnIndex(_stmt, "amountMinor");
      final int _columnIndexOfProviderReference = ColumnIndexes.columnIndex(_stmt, "providerReference");
      final List<TenderEntity> _result = new ArrayList<TenderEntity>();
      while (_stmt.step()) {
        final TenderEntity _item;
        final String _tmpTenderId;
        _tmpTenderId = _stmt.getText(_columnIndexOfTenderId);
        final String _tmpTransactionId;
        _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId);
        final int _tmpPosition;
        _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
        final String _tmpType;
        _tmpType = _stmt.getText(_columnIndexOfType);
        final String _tmpStatus;
        _tmpStatus = _stmt.getText(_columnIndexOfStatus);
        final long _tmpAmountMinor;
        _tmpAmountMinor = _stmt.getLong(_columnIndexOfAmountMinor);
        final String _tmpProviderReference;
        if (_stmt.isNull(_columnIndexOfProviderReference)) {
          _tmpProviderReference = null;
        } else {
          _tmpProviderReference = _stmt.getText(_columnIndexOfProviderReference);
        }
        _item = new TenderEntity(_tmpTenderId,_tmpTransactionId,_tmpPosition,_tmpType,_tmpStatus,_tmpAmountMinor,_tmpProviderReference);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * This is a single-row lookup. Only the first row is mapped, and no row yields null.
   */
  private static final TransactionStateEntity transactionState$lambda$0(String state, String value,
      SqlConnection _connection) throws java.lang.Exception {
    String _sql = state;
    SqlStatement _stmt = _connection.prepare(_sql);
    try {
      {
        _stmt.bindText(1, value);
      }
      final int _columnIndexOfTransactionId = ColumnIndexes.columnIndex(_stmt, "transactionId");
      final int _columnIndexOfCaptureStatus = ColumnIndexes.columnIndex(_stmt, "captureStatus");
      final int _columnIndexOfPaymentStatus = ColumnIndexes.columnIndex(_stmt, "paymentStatus");
      final int _columnIndexOfFiscalStatus = ColumnIndexes.columnIndex(_stmt, "fiscalStatus");
      final int _columnIndexOfSyncStatus = ColumnIndexes.columnIndex(_stmt, "syncStatus");
      final int _columnIndexOfLastError = ColumnIndexes.columnIndex(_stmt, "lastError");
      final int _columnIndexOfUpdatedAt = ColumnIndexes.columnIndex(_stmt, "updatedAt");
      final TransactionStateEntity _result;
      if (_stmt.step()) {
        final String _tmpTransactionId;
        _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId);
        final String _tmpCaptureStatus;
        _tmpCaptureStatus = _stmt.getText(_columnIndexOfCaptureStatus);
        final String _tmpPaymentStatus;
        _tmpPaymentStatus = _stmt.getText(_columnIndexOfPaymentStatus);
        final String _tmpFiscalStatus;
        _tmpFiscalStatus = _stmt.getText(_columnIndexOfFiscalStatus);
        final String _tmpSyncStatus;
        _tmpSyncStatus = _stmt.getText(_columnIndexOfSyncStatus);
        final String _tmpLastError;
        // lastError stays null when the column is NULL. The other status fields are read with
        // getText directly.
        if (_stmt.isNull(_columnIndexOfLastError)) {
          _tmpLastError = null;
        } else {
          _tmpLastError = _stmt.getText(_columnIndexOfLastError);
        }
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
        _result = new TransactionStateEntity(_tmpTransactionId,_tmpCaptureStatus,_tmpPaymentStatus,_tmpFiscalStatus,_tmpSyncStatus,_tmpLastError,_tmpUpdatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  public static FiscalDocumentEntity fiscalDocumentForTransaction2(String transactionId,
      SqlConnection _connection) throws java.lang.Exception {
    // Only rows whose sourceType is 'SALE' match, so other source types for the same transaction
    // are not returned.
    return fiscalDocumentForTransaction$lambda$0("SELECT * FROM fiscal_documents WHERE transactionId = ? AND sourceType='SALE'",
        transactionId, _connection);
  }

  public static EnrollmentEntity enrollment2(SqlConnection _connection) {
    // The enrollment row is addressed by singletonId = 1, so only that row is read.
    return enrollment$lambda$0("SELECT * FROM device_enrollment WHERE singletonId = 1", _connection);
  }

  public static List allCatalogItems2(pi1 _connection) {
    // Unfiltered: every catalog row is returned, active or not.
    return allCatalogItems$lambda$0("SELECT * FROM catalog_items", _connection);
  }

  /**
   * Binds no parameters, so itemsSql runs as given. Errors go through rethrow$ in the same way as
   * in tenderPolicy.
   */
  private static final List unresolvedFiscalDocuments$lambda$0(String itemsSql,
      SqlConnection _connection) {
    try {
      String _sql = itemsSql;
      SqlStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfSubmissionId = ColumnIndexes.columnIndex(_stmt, "submissionId");
        final int _columnIndexOfSchemaVersion = ColumnIndexes.columnIndex(_stmt, "schemaVersion");
        final int _columnIndexOfTransactionId = ColumnIndexes.columnIndex(_stmt, "transactionId");
        final int _columnIndexOfDocumentType = ColumnIndexes.columnIndex(_stmt, "documentType");
        final int _columnIndexOfCountryCode = ColumnIndexes.columnIndex(_stmt, "countryCode");
        final int _columnIndexOfProviderId = ColumnIndexes.columnIndex(_stmt, "providerId");
        final int _columnIndexOfCustomerTaxId = ColumnIndexes.columnIndex(_stmt, "customerTaxId");
        final int _columnIndexOfCurrency = ColumnIndexes.columnIndex(_stmt, "currency");
        final int _columnIndexOfNetMinor = ColumnIndexes.columnIndex(_stmt, "netMinor");
        final int _columnIndexOfTaxMinor = ColumnIndexes.columnIndex(_stmt, "taxMinor");
        final int _columnIndexOfGrossMinor = ColumnIndexes.columnIndex(_stmt, "grossMinor");
        final int _columnIndexOfRequestedAt = ColumnIndexes.columnIndex(_stmt, "requestedAt");
        final int _columnIndexOfStatus = ColumnIndexes.columnIndex(_stmt, "status");
        final int _columnIndexOfAuthorityReference = ColumnIndexes.columnIndex(_stmt, "authorityReference");
        final int _columnIndexOfDocumentNumber = ColumnIndexes.columnIndex(_stmt, "documentNumber");
        final int _columnIndexOfDocumentUrl = ColumnIndexes.columnIndex(_stmt, "documentUrl");
        final int _columnIndexOfErrorCode = ColumnIndexes.columnIndex(_stmt, "errorCode");
        final int _columnIndexOfUpdatedAt = ColumnIndexes.columnIndex(_stmt, "updatedAt");
        final int _columnIndexOfSourceType = ColumnIndexes.columnIndex(_stmt, "sourceType");
        final int _columnIndexOfSourceId = ColumnIndexes.columnIndex(_stmt, "sourceId");
        final List<FiscalDocumentEntity> _result = new ArrayList<FiscalDocumentEntity>();
        while (_stmt.step()) {
          final FiscalDocumentEntity _item;
          final String _tmpSubmissionId;
          _tmpSubmissionId = _stmt.getText(_columnIndexOfSubmissionId);
          final int _tmpSchemaVersion;
          _tmpSchemaVersion = (int) (_stmt.getLong(_columnIndexOfSchemaVersion));
          final String _tmpTransactionId;
          _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId);
          final String _tmpDocumentType;
          _tmpDocumentType = _stmt.getText(_columnIndexOfDocumentType);
          final String _tmpCountryCode;
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode);
          final String _tmpProviderId;
          _tmpProviderId = _stmt.getText(_columnIndexOfProviderId);
          final String _tmpCustomerTaxId;
          // customerTaxId, authorityReference, documentNumber, documentUrl and errorCode are the
          // nullable columns here. Every other column is read directly.
          if (_stmt.isNull(_columnIndexOfCustomerTaxId)) {
            _tmpCustomerTaxId = null;
          } else {
            _tmpCustomerTaxId = _stmt.getText(_columnIndexOfCustomerTaxId);
          }
          final String _tmpCurrency;
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
          final long _tmpNetMinor;
          _tmpNetMinor = _stmt.getLong(_columnIndexOfNetMinor);
          final long _tmpTaxMinor;
          _tmpTaxMinor = _stmt.getLong(_columnIndexOfTaxMinor);
          final long _tmpGrossMinor;
          _tmpGrossMinor = _stmt.getLong(_columnIndexOfGrossMinor);
          final String _tmpRequestedAt;
          _tmpRequestedAt = _stmt.getText(_columnIndexOfRequestedAt);
          final String _tmpStatus;
          _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          final String _tmpAuthorityReference;
          if (_stmt.isNull(_columnIndexOfAuthorityReference)) {
            _tmpAuthorityReference = null;
          } else {
            _tmpAuthorityReference = _stmt.getText(_columnIndexOfAuthorityReference);
          }
          final String _tmpDocumentNumber;
          if (_stmt.isNull(_columnIndexOfDocumentNumber)) {
            _tmpDocumentNumber = null;
          } else {
            _tmpDocumentNumber = _stmt.getText(_columnIndexOfDocumentNumber);
          }
          final String _tmpDocumentUrl;
          if (_stmt.isNull(_columnIndexOfDocumentUrl)) {
            _tmpDocumentUrl = null;
          } else {
            _tmpDocumentUrl = _stmt.getText(_columnIndexOfDocumentUrl);
          }
          final String _tmpErrorCode;
          if (_stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpErrorCode = null;
          } else {
            _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode);
          }
          final String _tmpUpdatedAt;
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          final String _tmpSourceType;
          _tmpSourceType = _stmt.getText(_columnIndexOfSourceType);
          final String _tmpSourceId;
          _tmpSourceId = _stmt.getText(_columnIndexOfSourceId);
          _item = new FiscalDocumentEntity(_tmpSubmissionId,_tmpSchemaVersion,_tmpTransactionId,_tmpDocumentType,_tmpCountryCode,_tmpProviderId,_tmpCustomerTaxId,_tmpCurrency,_tmpNetMinor,_tmpTaxMinor,_tmpGrossMinor,_tmpRequestedAt,_tmpStatus,_tmpAuthorityReference,_tmpDocumentNumber,_tmpDocumentUrl,_tmpErrorCode,_tmpUpdatedAt,_tmpSourceType,_tmpSourceId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (java.lang.Throwable t) {
      throw rethrow$(t);
    }
  }

  /**
   * Binds no parameters, so itemsSql runs as given. Errors go through rethrow$.
   */
  private static final List unresolvedPaymentAttempts$lambda$0(String itemsSql,
      SqlConnection _connection) {
    try {
      String _sql = itemsSql;
      SqlStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfIdempotencyKey = ColumnIndexes.columnIndex(_stmt, "idempotencyKey");
        final int _columnIndexOfTransactionId = ColumnIndexes.columnIndex(_stmt, "transactionId");
        final int _columnIndexOfAmountMinor = ColumnIndexes.columnIndex(_stmt, "amountMinor");
        final int _columnIndexOfCurrency = ColumnIndexes.columnIndex(_stmt, "currency");
        final int _columnIndexOfStatus = ColumnIndexes.columnIndex(_stmt, "status");
        final int _columnIndexOfProviderReference = ColumnIndexes.columnIndex(_stmt, "providerReference");
        final int _columnIndexOfFailureReason = ColumnIndexes.columnIndex(_stmt, "failureReason");
        final int _columnIndexOfUpdatedAt = ColumnIndexes.columnIndex(_stmt, "updatedAt");
        final List<PaymentAttemptEntity> _result = new ArrayList<PaymentAttemptEntity>();
        while (_stmt.step()) {
          final PaymentAttemptEntity _item;
          final String _tmpIdempotencyKey;
          _tmpIdempotencyKey = _stmt.getText(_columnIndexOfIdempotencyKey);
          final String _tmpTransactionId;
          _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId);
          final long _tmpAmountMinor;
          _tmpAmountMinor = _stmt.getLong(_columnIndexOfAmountMinor);
          final String _tmpCurrency;
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
          final String _tmpStatus;
          _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          final String _tmpProviderReference;
          // providerReference and failureReason may be NULL and map to null. Every other column is
          // read directly.
          if (_stmt.isNull(_columnIndexOfProviderReference)) {
            _tmpProviderReference = null;
          } else {
            _tmpProviderReference = _stmt.getText(_columnIndexOfProviderReference);
          }
          final String _tmpFailureReason;
          if (_stmt.isNull(_columnIndexOfFailureReason)) {
            _tmpFailureReason = null;
          } else {
            _tmpFailureReason = _stmt.getText(_columnIndexOfFailureReason);
          }
          final String _tmpUpdatedAt;
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          _item = new PaymentAttemptEntity(_tmpIdempotencyKey,_tmpTransactionId,_tmpAmountMinor,_tmpCurrency,_tmpStatus,_tmpProviderReference,_tmpFailureReason,_tmpUpdatedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (java.lang.Throwable t) {
      throw rethrow$(t);
    }
  }

  /**
   * Like the catalog search, but with an optional filter at placeholders 6 and 7 and the limit
   * moved to placeholder 8. Any change to searchSql must keep this order.
   */
  private static final List searchCatalogStock$lambda$0(String searchSql, String needle,
      String filter, int limit, SqlConnection _connection) {
    try {
      String _sql = searchSql;
      SqlStatement _stmt = _connection.prepare(_sql);
      try {
        {
          _stmt.bindText(1, needle);
        }
        {
          _stmt.bindText(2, needle);
        }
        {
          _stmt.bindText(3, needle);
        }
        {
          _stmt.bindText(4, needle);
        }
        {
          _stmt.bindText(5, needle);
        }
        {
          // A null filter binds SQL NULL at both placeholder 6 and placeholder 7. Any null test in
          // the SQL must use those same two positions.
          if (filter == null) {
            _stmt.bindNull(6);
          } else {
            _stmt.bindText(6, filter);
          }
        }
        {
          if (filter == null) {
            _stmt.bindNull(7);
          } else {
            _stmt.bindText(7, filter);
          }
        }
        {
          // The limit sits at placeholder 8 here, not 6 as in searchCatalog, because of the two
          // filter binds.
          _stmt.bindLong(8, limit);
        }
        final int _columnIndexOfBarcode = ColumnIndexes.columnIndex(_stmt, "barcode");
        final int _columnIndexOfSku = ColumnIndexes.columnIndex(_stmt, "sku");
        final int _columnIndexOfDescription = ColumnIndexes.columnIndex(_stmt, "description");
        final int _columnIndexOfUnitPriceMinor = ColumnIndexes.columnIndex(_stmt, "unitPriceMinor");
        final int _columnIndexOfTaxRateBasisPoints = ColumnIndexes.columnIndex(_stmt, "taxRateBasisPoints");
        final int _columnIndexOfCategoryId = ColumnIndexes.columnIndex(_stmt, "categoryId");
        final int _columnIndexOfCategoryName = ColumnIndexes.columnIndex(_stmt, "categoryName");
        final int _columnIndexOfLowStockThreshold = ColumnIndexes.columnIndex(_stmt, "lowStockThreshold");
        final int _columnIndexOfActive = ColumnIndexes.columnIndex(_stmt, "active");
        final int _columnIndexOfPromotionId = ColumnIndexes.columnIndex(_stmt, "promotionId");
        final int _columnIndexOfPromotionPercent = ColumnIndexes.columnIndex(_stmt, "promotionPercent");
        final int _columnIndexOfPromotionValidFrom = ColumnIndexes.columnIndex(_stmt, "promotionValidFrom");
        final int _columnIndexOfPromotionValidUntil = ColumnIndexes.columnIndex(_stmt, "promotionValidUntil");
        final int _columnIndexOfAlternateBarcodesPacked = ColumnIndexes.columnIndex(_stmt, "alternateBarcodesPacked");
        final int _columnIndexOfProductGroupId = ColumnIndexes.columnIndex(_stmt, "productGroupId");
        final int _columnIndexOfVariantLabel = ColumnIndexes.columnIndex(_stmt, "variantLabel");
        final int _columnIndexOfUnitOfMeasure = ColumnIndexes.columnIndex(_stmt, "unitOfMeasure");
        final int _columnIndexOfQuantityPrecision = ColumnIndexes.columnIndex(_stmt, "quantityPrecision");
        final int _columnIndexOfPriceRulesPacked = ColumnIndexes.columnIndex(_stmt, "priceRulesPacked");
        final int _columnIndexOfModifierGroupsPacked = ColumnIndexes.columnIndex(_stmt, "modifierGroupsPacked");
        final int _columnIndexOfOnHand = ColumnIndexes.columnIndex(_stmt, "onHand");
        final List<CatalogStockRow> _result = new ArrayList<CatalogStockRow>();
        while (_stmt.step()) {
          final CatalogStockRow _item;
          final String _tmpBarcode;
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode);
          final String _tmpSku;
          _tmpSku = _stmt.getText(_columnIndexOfSku);
          final String _tmpDescription;
          _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          final long _tmpUnitPriceMinor;
          _tmpUnitPriceMinor = _stmt.getLong(_columnIndexOfUnitPriceMinor);
          final int _tmpTaxRateBasisPoints;
          _tmpTaxRateBasisPoints = (int) (_stmt.getLong(_columnIndexOfTaxRateBasisPoints));
          final String _tmpCategoryId;
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          final String _tmpCategoryName;
          _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          final int _tmpLowStockThreshold;
          _tmpLowStockThreshold = (int) (_stmt.getLong(_columnIndexOfLowStockThreshold));
          final boolean _tmpActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = (_tmp != 0);
          final String _tmpPromotionId;
          if (_stmt.isNull(_columnIndexOfPromotionId)) {
            _tmpPromotionId = null;
          } else {
            _tmpPromotionId = _stmt.getText(_columnIndexOfPromotionId);
          }
          final int _tmpPromotionPercent;
          _tmpPromotionPercent = (int) (_stmt.getLong(_columnIndexOfPromotionPercent));
          final String _tmpPromotionValidFrom;
          if (_stmt.isNull(_columnIndexOfPromotionValidFrom)) {
            _tmpPromotionValidFrom = null;
          } else {
            _tmpPromotionValidFrom = _stmt.getText(_columnIndexOfPromotionValidFrom);
          }
          final String _tmpPromotionValidUntil;
          if (_stmt.isNull(_columnIndexOfPromotionValidUntil)) {
            _tmpPromotionValidUntil = null;
          } else {
            _tmpPromotionValidUntil = _stmt.getText(_columnIndexOfPromotionValidUntil);
          }
          final String _tmpAlternateBarcodesPacked;
          _tmpAlternateBarcodesPacked = _stmt.getText(_columnIndexOfAlternateBarcodesPacked);
          final String _tmpProductGroupId;
          if (_stmt.isNull(_columnIndexOfProductGroupId)) {
            _tmpProductGroupId = null;
          } else {
            _tmpProductGroupId = _stmt.getText(_columnIndexOfProductGroupId);
          }
          final String _tmpVariantLabel;
          if (_stmt.isNull(_columnIndexOfVariantLabel)) {
            _tmpVariantLabel = null;
          } else {
            _tmpVariantLabel = _stmt.getText(_columnIndexOfVariantLabel);
          }
          final String _tmpUnitOfMeasure;
          _tmpUnitOfMeasure = _stmt.getText(_columnIndexOfUnitOfMeasure);
          final int _tmpQuantityPrecision;
          _tmpQuantityPrecision = (int) (_stmt.getLong(_columnIndexOfQuantityPrecision));
          final String _tmpPriceRulesPacked;
          _tmpPriceRulesPacked = _stmt.getText(_columnIndexOfPriceRulesPacked);
          final String _tmpModifierGroupsPacked;
          _tmpModifierGroupsPacked = _stmt.getText(_columnIndexOfModifierGroupsPacked);
          final int _tmpOnHand;
          // onHand is narrowed from long to int like the other counts, so a value outside int
          // range wraps.
          _tmpOnHand = (int) (_stmt.getLong(_columnIndexOfOnHand));
          // CatalogStockRow takes onHand as its tenth argument, right after active, not last as it
          // is read. Many neighbouring parameters share a type (int or String), so a shifted
          // argument would still compile and silently land in the wrong field.
          _item = new CatalogStockRow(_tmpBarcode,_tmpSku,_tmpDescription,_tmpUnitPriceMinor,_tmpTaxRateBasisPoints,_tmpCategoryId,_tmpCategoryName,_tmpLowStockThreshold,_tmpActive,_tmpOnHand,_tmpPromotionId,_tmpPromotionPercent,_tmpPromotionValidFrom,_tmpPromotionValidUntil,_tmpAlternateBarcodesPacked,_tmpProductGroupId,_tmpVariantLabel,_tmpUnitOfMeasure,_tmpQuantityPrecision,_tmpPriceRulesPacked,_tmpModifierGroupsPacked);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (java.lang.Throwable t) {
      throw rethrow$(t);
    }
  }












  // Binds the arguments, runs the statement and returns the number of changed rows.
  private static final int updateOperatorAuthentication$lambda$0(final String _sql, final int failedAttempts,
      final String lockedUntil, final String operatorId, final SqlConnection _connection) {
    // The statement is closed in finally, so it is released even when a bind or step throws. Any
    // Throwable, checked ones included, leaves through rethrow$, so callers declare
    // nothing.
    try {
      final SqlStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions must match the placeholders in _sql: 1 is failedAttempts, 2 is lockedUntil, 3
        // is operatorId.
        _stmt.bindLong(1, failedAttempts);
        // A null lockedUntil is bound as SQL NULL, not as text.
        if (lockedUntil == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, lockedUntil);
        }
        _stmt.bindText(3, operatorId);
        _stmt.step();
        // The count is read before the statement closes and reflects this step on this connection.
        // A result of 0 tells the caller that no row was updated.
        return ConnectionUtil.changedRowCount(_connection);
      } finally {
        _stmt.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final int updatePaymentAttempt$lambda$0(final String _sql, final String status,
      final String providerReference, final String lastError, final String method, final String currency,
      final String updatedAt, final long amountMinor, final String attemptId, final SqlConnection _connection) {
    try {
      final SqlStatement _stmt = _connection.prepare(_sql);
      try {
        // There are eight positions. Only providerReference and lastError may be null; the other
        // text values are bound directly.
        _stmt.bindText(1, status);
        if (providerReference == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, providerReference);
        }
        if (lastError == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindText(3, lastError);
        }
        _stmt.bindText(4, method);
        _stmt.bindText(5, currency);
        _stmt.bindText(6, updatedAt);
        // amountMinor is bound as a long at position 7, just before the id that ends the list.
        _stmt.bindLong(7, amountMinor);
        _stmt.bindText(8, attemptId);
        _stmt.step();
        return ConnectionUtil.changedRowCount(_connection);
      } finally {
        _stmt.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final int updateTransactionFiscalState$lambda$0(final String _sql, final String fiscalState,
      final String fiscalError, final String updatedAt, final String transactionId,
      final SqlConnection _connection) {
    try {
      final SqlStatement _stmt = _connection.prepare(_sql);
      try {
        // The fiscal state is always set. A null fiscalError is bound as SQL NULL, and
        // transactionId is last.
        _stmt.bindText(1, fiscalState);
        if (fiscalError == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, fiscalError);
        }
        _stmt.bindText(3, updatedAt);
        _stmt.bindText(4, transactionId);
        _stmt.step();
        return ConnectionUtil.changedRowCount(_connection);
      } finally {
        _stmt.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final int updateTransactionSyncState$lambda$0(final String _sql, final String syncState,
      final String syncError, final String updatedAt, final String transactionId,
      final SqlConnection _connection) {
    try {
      final SqlStatement _stmt = _connection.prepare(_sql);
      try {
        // This has the same shape as the fiscal runner: a null syncError is bound as SQL NULL, and
        // transactionId is at position 4.
        _stmt.bindText(1, syncState);
        if (syncError == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, syncError);
        }
        _stmt.bindText(3, updatedAt);
        _stmt.bindText(4, transactionId);
        _stmt.step();
        return ConnectionUtil.changedRowCount(_connection);
      } finally {
        _stmt.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * The upsert runners return Unit.INSTANCE so they can serve as Unit-returning callbacks. Whether
   * an existing row is replaced depends on the adapter's statement, not on this code.
   */
  private static final Unit upsertCatalogSyncState$lambda$0(final RegisterDao_Impl _this,
      final CatalogSyncStateEntity entity, final SqlConnection _connection) {
    _this.__insertAdapterOfCatalogSyncStateEntity.insert(_connection, entity);
    return Unit.INSTANCE;
  }

  private static final Unit upsertCustomer$lambda$0(final RegisterDao_Impl _this, final CustomerEntity entity,
      final SqlConnection _connection) {
    _this.__insertAdapterOfCustomerEntity.insert(_connection, entity);
    return Unit.INSTANCE;
  }

  private static final Unit upsertCustomerPrivacySyncState$lambda$0(final RegisterDao_Impl _this,
      final CustomerPrivacySyncStateEntity entity, final SqlConnection _connection) {
    _this.__insertAdapterOfCustomerPrivacySyncStateEntity.insert(_connection, entity);
    return Unit.INSTANCE;
  }

  private static final Unit upsertEmbeddedBarcodePolicy$lambda$0(final RegisterDao_Impl _this,
      final EmbeddedBarcodePolicyEntity entity, final SqlConnection _connection) {
    _this.__insertAdapterOfEmbeddedBarcodePolicyEntity.insert(_connection, entity);
    return Unit.INSTANCE;
  }

  private static final Unit upsertEnrollment$lambda$0(final RegisterDao_Impl _this, final EnrollmentEntity entity,
      final SqlConnection _connection) {
    _this.__insertAdapterOfEnrollmentEntity.insert(_connection, entity);
    return Unit.INSTANCE;
  }

  private static final Unit upsertFiscalPolicy$lambda$0(final RegisterDao_Impl _this, final FiscalPolicyEntity entity,
      final SqlConnection _connection) {
    _this.__insertAdapterOfFiscalPolicyEntity.insert(_connection, entity);
    return Unit.INSTANCE;
  }

  private static final Unit upsertLoyaltyAccount$lambda$0(final RegisterDao_Impl _this,
      final LoyaltyAccountEntity entity, final SqlConnection _connection) {
    _this.__insertAdapterOfLoyaltyAccountEntity.insert(_connection, entity);
    return Unit.INSTANCE;
  }

  private static final Unit upsertLoyaltyPolicy$lambda$0(final RegisterDao_Impl _this, final LoyaltyPolicyEntity entity,
      final SqlConnection _connection) {
    _this.__insertAdapterOfLoyaltyPolicyEntity.insert(_connection, entity);
    return Unit.INSTANCE;
  }

  private static final Unit upsertOperatorDirectory$lambda$0(final RegisterDao_Impl _this,
      final OperatorDirectoryEntity entity, final SqlConnection _connection) {
    _this.__insertAdapterOfOperatorDirectoryEntity.insert(_connection, entity);
    return Unit.INSTANCE;
  }

  private static final Unit upsertOperatorSecurityPolicy$lambda$0(final RegisterDao_Impl _this,
      final OperatorSecurityPolicyEntity entity, final SqlConnection _connection) {
    _this.__insertAdapterOfOperatorSecurityPolicyEntity.insert(_connection, entity);
    return Unit.INSTANCE;
  }

  private static final Unit upsertTenderPolicy$lambda$0(final RegisterDao_Impl _this, final TenderPolicyEntity entity,
      final SqlConnection _connection) {
    _this.__insertAdapterOfTenderPolicyEntity.insert(_connection, entity);
    return Unit.INSTANCE;
  }

  // Bridges that supply each statement's SQL text to its runner.
  public static Unit invokeInsertGiftCardAuthorization(final RegisterDao_Impl _this,
      final GiftCardAuthorizationEntity entity, final SqlConnection _connection) {
    return insertGiftCardAuthorization$lambda$0(_this, entity, _connection);
  }

  public static boolean invokeAdjustmentExists(final String adjustmentId, final pi1 _connection)
      throws Exception {
    // EXISTS yields 0 or 1, so duplicate adjustment rows cannot inflate the answer.
    return adjustmentExists$lambda$0("SELECT EXISTS(SELECT 1 FROM sale_adjustments WHERE adjustmentId = ?)",
        adjustmentId, _connection);
  }

  public static int invokeDeleteHeldSale(final String heldSaleId, final SqlConnection _connection)
      throws Exception {
    // This deletes only from held_sales; rows read by heldSaleLines are not touched by this
    // statement.
    return deleteHeldSale$lambda$0("DELETE FROM held_sales WHERE heldSaleId = ?", heldSaleId, _connection);
  }

  public static Unit invokeUpsertOperatorDirectory(final RegisterDao_Impl _this,
      final OperatorDirectoryEntity entity, final SqlConnection _connection) {
    return upsertOperatorDirectory$lambda$0(_this, entity, _connection);
  }

  public static int invokeCloseSession(final String closedAt, final String closedByOperatorId,
      final long expectedCashMinor, final long declaredCashMinor, final long varianceMinor,
      final String sessionId, final SqlConnection _connection) {
    // The closedAt IS NULL guard means only an open session is updated. A second close changes 0
    // rows and leaves the first closing values in place. The arguments follow the SET order, with
    // sessionId last.
    return closeSession$lambda$0("UPDATE cash_sessions SET closedAt = ?, closedByOperatorId = ?, expectedCashMinor = ?, declaredCashMinor = ?, varianceMinor = ? WHERE sessionId = ? AND closedAt IS NULL",
        closedAt, closedByOperatorId, expectedCashMinor, declaredCashMinor, varianceMinor, sessionId,
        _connection);
  }

  public static Unit invokeInsertOperators(final RegisterDao_Impl _this, final List entities,
      final SqlConnection _connection) {
    return insertOperators$lambda$0(_this, entities, _connection);
  }

  public static Unit invokeUpsertCatalogSyncState(final RegisterDao_Impl _this,
      final CatalogSyncStateEntity entity, final SqlConnection _connection) {
    return upsertCatalogSyncState$lambda$0(_this, entity, _connection);
  }

  public static int invokeCompleteFiscalOutbox(final String submissionId, final SqlConnection _connection)
      throws Exception {
    // A successful delivery also counts as an attempt, so attempts includes the final send, and
    // any earlier error is cleared. The statement has no state guard, so repeating it on a
    // DELIVERED row raises attempts again.
    return completeFiscalOutbox$lambda$0("UPDATE fiscal_outbox SET state='DELIVERED', attempts=attempts+1, lastError=NULL WHERE submissionId=?",
        submissionId, _connection);
  }

  public static Long invokeCustomerPrivacyCursor(final SqlConnection _connection) {
    // The cursor is kept in the single row with singletonId 1; no other row is read here.
    return customerPrivacyCursor$lambda$0("SELECT cursor FROM customer_privacy_sync_state WHERE singletonId = 1",
        _connection);
  }

  public static int invokeMarkGiftCardCaptureFailed(final String lastError, final boolean requiresReview,
      final String updatedAt, final String authorizationId, final SqlConnection _connection) {
    // The placeholder order is requiresReview, lastError, updatedAt, authorizationId, so the flag
    // is passed first even though the method takes it second. A true flag moves the row to
    // REQUIRES_REVIEW. That status is outside the allowed source states, so later failures for the
    // same authorization change no rows. The stored error keeps at most 128 characters: a
    // 300-character message is cut to its first 128. Each matched call adds one to attempts.
    return markGiftCardCaptureFailed$lambda$0("UPDATE gift_card_authorizations SET status=CASE WHEN ?=1 THEN 'REQUIRES_REVIEW' ELSE 'CAPTURE_PENDING' END,attempts=attempts+1,lastError=substr(?,1,128),updatedAt=? WHERE authorizationId=? AND status IN ('RESERVED','CAPTURE_PENDING')",
        requiresReview, lastError, updatedAt, authorizationId, _connection);
  }

  public static int invokeMarkInventoryDelivered(final String movementId, final SqlConnection _connection)
      throws Exception {
    // As with the fiscal outbox, delivery adds one to attempts and clears lastError. The statement
    // has no state guard, so a repeated call still increments attempts.
    return markInventoryDelivered$lambda$0("UPDATE inventory_outbox SET state = 'DELIVERED', attempts = attempts + 1, lastError = NULL WHERE movementId = ?",
        movementId, _connection);
  }

  public static Unit invokeInsertLoyaltyMovement(final RegisterDao_Impl _this,
      final LoyaltyMovementEntity entity, final SqlConnection _connection) {
    return insertLoyaltyMovement$lambda$0(_this, entity, _connection);
  }

  public static CashSessionEntity invokeSession(final String sessionId, final SqlConnection _connection)
      throws Exception {
    return session$lambda$0("SELECT * FROM cash_sessions WHERE sessionId = ?", sessionId, _connection);
  }

  public static Unit invokeUpsertFiscalPolicy(final RegisterDao_Impl _this, final FiscalPolicyEntity entity,
      final SqlConnection _connection) {
    return upsertFiscalPolicy$lambda$0(_this, entity, _connection);
  }

  public static List invokePendingCustomerOutbox(final int limit, final SqlConnection _connection) {
    // Ordering by rowid hands out the oldest pending rows first, and limit caps the batch size. In
    // SQLite a negative limit removes the cap.
    return pendingCustomerOutbox$lambda$0("SELECT * FROM customer_outbox WHERE state = 'PENDING' ORDER BY rowid LIMIT ?",
        limit, _connection);
  }

  @Override
  public Object adjustment(final String adjustmentId, final Continuation $completion) {
    // Reads pass true, false to performSuspending and writes pass false, true. A new method should
    // use the pair that matches its kind.
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> adjustmentOnConnection(adjustmentId, connection));
  }

  @Override
  public Object adjustmentCount(final String transactionId, final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> adjustmentCountOnConnection(transactionId, connection));
  }

  @Override
  public Object adjustmentDeliveryState(final String adjustmentId, final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> adjustmentDeliveryState2(adjustmentId, connection));
  }

  @Override
  public Object adjustmentExists(final String adjustmentId, final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> invokeAdjustmentExists(adjustmentId, connection));
  }

  @Override
  public Object adjustmentLines(final String adjustmentId, final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> adjustmentLines2(adjustmentId, connection));
  }

  @Override
  public Object adjustmentTenders(final String adjustmentId, final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> runAdjustmentTenders(adjustmentId, connection));
  }

  @Override
  public Object allCatalogItems(final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> allCatalogItems2(connection));
  }

  @Override
  public Object cashMovementTotal(final String sessionId, final String kind, final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> cashMovementTotalOnConnection(sessionId, kind, connection));
  }

  @Override
  public Object cashSalesMinor(final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> cashSalesMinorOnConnection(connection));
  }

  @Override
  public Object cashSessionClosure(final String sessionId, final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> cashSessionClosureOnConnection(sessionId, connection));
  }

  @Override
  public Object catalogVersion(final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> catalogVersionOnConnection(connection));
  }

  @Override
  public Object clearCatalog(final Continuation $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> clearCatalogOnConnection(connection));
    // COROUTINE_SUSPENDED has to be passed back unchanged so the caller suspends and resumes
    // later. Only a finished result is replaced by Unit, which drops whatever the entry point returned.
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object clearEmbeddedBarcodeRules(final Continuation $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> runClearEmbeddedBarcodeRules(connection));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object clearOperators(final Continuation $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> executeClearOperators(connection));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object clearPromotionRules(final Continuation $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> runClearPromotionRules(connection));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object closeSession(final String sessionId, final String closedByOperatorId, final String closedAt,
      final long expectedCashMinor, final long declaredCashMinor, final long varianceMinor,
      final Continuation $completion) {
    // closeSession takes sessionId first, but invokeCloseSession expects it last. The lambda
    // reorders the values to match the SQL placeholders, so keep this order when adding fields. No
    // row changes when the session is unknown or already closed.
    return HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> invokeCloseSession(closedAt, closedByOperatorId, expectedCashMinor, declaredCashMinor, varianceMinor, sessionId, connection));
  }

  @Override
  public Object compareAndSetInventory(final String itemId,
      final int expectedQuantity, final int newQuantity,
      final Continuation $completion) {
    // runCompareAndSetInventory takes the new quantity first, the item second and the expected
    // quantity third, which is not the order of this method's parameters.
    return HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> runCompareAndSetInventory(newQuantity, itemId, expectedQuantity, connection));
  }

  @Override
  public Object compareAndSetLoyaltyBalance(final String accountId,
      final long expectedRevision, final long newRevision,
      final Continuation $completion) {
    // RegisterCallback takes the new revision before the expected one, which is the reverse of
    // this method's parameter order. Keep that order when editing, or the two revisions trade
    // places.
    return HandlerInvoker.performSuspending($completion, __db, false, true,
            new RegisterCallback(accountId, newRevision, expectedRevision)::invoke);
  }

  @Override
  public Object compareAndSetWholeInventory(final String itemId,
      final int expectedQuantity, final int newQuantity,
      final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> compareAndSetWholeInventoryOnConnection(newQuantity, itemId, expectedQuantity, connection));
  }

  @Override
  public Object completeFiscalOutbox(final String submissionId,
      final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> invokeCompleteFiscalOutbox(submissionId, connection));
  }

  @Override
  public Object currentSession(final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> currentSessionOnConnection(connection));
  }

  @Override
  public Object customer(final String customerId,
      final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> customerOnConnection(customerId, connection));
  }

  @Override
  public Object customerAny(final String customerId, final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> runCustomerAny(customerId, connection));
  }

  @Override
  public Object customerPrivacyCursor(final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> invokeCustomerPrivacyCursor(connection));
  }

  @Override
  public Object deadLetterCount(final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> runDeadLetterCount(connection));
  }

  @Override
  public Object decrementInventory(final String itemId, final int quantity,
      final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> decrementInventoryOnConnection(itemId, quantity, connection));
  }

  @Override
  public Object decrementInventoryMilli(final String itemId,
      final long quantityMilli, final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> executeDecrementInventoryMilli(quantityMilli, itemId, connection));
  }

  @Override
  public Object deleteCustomerOutbox(final String outboxId,
      final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> deleteCustomerOutboxOn(outboxId, connection));
  }

  @Override
  public Object deleteHeldSale(final String heldSaleId, final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> invokeDeleteHeldSale(heldSaleId, connection));
  }

  @Override
  public Object discardSupersededCustomerOutbox(final String customerId,
      final Continuation $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> runDiscardSupersededCustomerOutbox(customerId, connection));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object embeddedBarcodePolicy(final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> runEmbeddedBarcodePolicy(connection));
  }

  @Override
  public Object embeddedBarcodeRules(final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> runEmbeddedBarcodeRules(connection));
  }

  @Override
  public Object enrollment(final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> enrollment2(connection));
  }

  @Override
  public Object findCatalogItem(final String itemId,
      final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> queryCatalogItemByBarcode(itemId, connection));
  }

  @Override
  public Object fiscalDocument(final String documentId, final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> runFiscalDocumentBySubmission(documentId, connection));
  }

  @Override
  public Object fiscalDocumentForAdjustment(final String adjustmentId, final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> runFiscalDocumentForAdjustment(adjustmentId, connection));
  }

  @Override
  public Object fiscalDocumentForTransaction(final String transactionId, final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> fiscalDocumentForTransaction2(transactionId, connection));
  }

  @Override
  public Object fiscalPolicy(final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> runFiscalPolicy(connection));
  }

  @Override
  public Object giftCardAuthorization(final String authorizationId, final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> giftCardAuthorizationOnConnection(authorizationId, connection));
  }

  @Override
  public Object giftCardReversalReviewCount(final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> runGiftCardReversalReviewCount(connection));
  }

  @Override
  public Object giftCardReviewCount(final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> giftCardReviewCountOnConnection(connection));
  }

  @Override
  public Object heldSaleLines(final String heldSaleId, final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> heldSaleLinesOnConnection(heldSaleId, connection));
  }

  @Override
  public Object heldSales(final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false,
            connection -> runHeldSales(connection));
  }

  @Override
  public Object incrementInventory(final String itemId, final int quantity,
      final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> runIncrementInventory(itemId, quantity, connection));
  }

  @Override
  public Object incrementInventoryMilli(final String itemId,
      final long quantityMilli, final Continuation $completion) {
    return HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> runIncrementInventoryMilli(quantityMilli, itemId, connection));
  }

  @Override
  public Object insertAdjustment(final SaleAdjustmentEntity entity, final Continuation $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> executeInsertAdjustment(this, entity, connection));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object insertAdjustmentLines(final List<SaleAdjustmentLineEntity> lines,
      final Continuation<? super Unit> $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> runInsertAdjustmentLines(this, lines, connection));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object insertAdjustmentOutbox(final AdjustmentOutboxEntity entity, final Continuation $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> insertAdjustmentOutboxOn(this, entity, connection));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object insertAdjustmentTenders(final List<SaleAdjustmentTenderEntity> tenders,
      final Continuation<? super Unit> $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> runInsertAdjustmentTenders(this, tenders, connection));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object insertCashClosureOutbox(final CashClosureOutboxEntity entity, final Continuation $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> insertCashClosureOutboxOnConnection(this, entity, connection));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object insertCashMovement(final CashMovementEntity entity, final Continuation $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> runInsertCashMovement(this, entity, connection));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object insertCashSessionClosure(final CashSessionClosureEntity entity,
      final Continuation $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> insertCashSessionClosureOnConnection(this, entity, connection));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object insertCatalog(final List<CatalogEntity> items,
      final Continuation<? super Unit> $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> insertCatalogOnConnection(this, items, connection));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object insertCustomerOutbox(final CustomerOutboxEntity entity,
      final Continuation $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> insertCustomerOutboxOnConnection(this, entity, connection));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object insertEmbeddedBarcodeRules(final List<EmbeddedBarcodeRuleEntity> rules,
      final Continuation<? super Unit> $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> insertEmbeddedBarcodeRulesOnConnection(this, rules, connection));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object insertFiscalDocument(final FiscalDocumentEntity entity,
      final Continuation $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> runInsertFiscalDocument(this, entity, connection));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object insertFiscalOutbox(final FiscalOutboxEntity entity,
      final Continuation $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true,
            connection -> insertFiscalOutboxOnConnection(this, entity, connection));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

    /**
     * The single shared Companion; its private constructor means no other instance exists.
     */
    public static final Companion Companion = new Companion();
    /**
     * The database handed to every call; no method here opens or closes it.
     */
    private final RoomDatabase __db;

    /**
     * Inserts follow one pattern: run the write with the write flags, then discard its result.
     */
    @Override
    public Object insertGiftCardAuthorization(GiftCardAuthorizationEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> invokeInsertGiftCardAuthorization(this, value, connection));
        // COROUTINE_SUSPENDED must be returned as is so the calling coroutine resumes later.
        // Turning it into Unit here would make the caller continue before the insert has finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Once the write has completed, the caller gets Unit, never the value np0.O produced.
        return Unit.INSTANCE;
    }

    @Override
    public Object insertGiftCardReversals(List<GiftCardReversalEntity> values, Continuation<? super Unit> continuation) {
        // The list goes to the insert unchanged; an empty list is not filtered out here.
        Object result = np0.O(continuation, __db, false, true,
                connection -> runInsertGiftCardReversals(this, values, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertHeldSale(HeldSaleEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> insertHeldSaleOnConnection(this, value, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertHeldSaleLines(List<HeldSaleLineEntity> values, Continuation<? super Unit> continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> runInsertHeldSaleLines(this, values, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertInventory(List<InventoryEntity> values, Continuation<? super Unit> continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> insertInventory2(this, values, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertInventoryMovement(InventoryMovementEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> insertInventoryMovementOnConnection(this, value, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertInventoryOutbox(InventoryOutboxEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> insertInventoryOutboxOnConnection(this, value, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertJournal(JournalEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> insertJournalOnConnection(this, value, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertLines(List<SaleLineEntity> values, Continuation<? super Unit> continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> runInsertLines(this, values, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertLoyaltyMovement(LoyaltyMovementEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> invokeInsertLoyaltyMovement(this, value, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertLoyaltyOutbox(LoyaltyOutboxEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> insertLoyaltyOutboxOn(this, value, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertOperators(List<OperatorEntity> values, Continuation<? super Unit> continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> invokeInsertOperators(this, values, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertOutbox(OutboxEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> runInsertOutbox(this, value, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertPromotionRules(List<PromotionRuleEntity> values, Continuation<? super Unit> continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> runInsertPromotionRules(this, values, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertSale(SaleEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> executeInsertSale(this, value, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertSession(CashSessionEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> runInsertSession(this, value, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertTenders(List<TenderEntity> values, Continuation<? super Unit> continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> insertTendersOn(this, values, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertTransactionState(TransactionStateEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> runInsertTransactionState(this, value, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object inventoryMovement(String movementId, Continuation continuation) {
        // Reads return np0.O's result directly, so a row, count or COROUTINE_SUSPENDED reaches the
        // caller unchanged.
        return np0.O(continuation, __db, true, false,
                connection -> runInventoryMovement(movementId, connection));
    }

    @Override
    public Object inventoryMovements(String itemId, int limit, Continuation continuation) {
        // limit is passed through without a range check; zero or a negative value reaches the
        // query as given.
        return np0.O(continuation, __db, true, false,
                connection -> runInventoryMovements(itemId, limit, connection));
    }

    @Override
    public Object inventoryOnHand(String itemId, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> inventoryOnHandOnConnection(itemId, connection));
    }

    @Override
    public Object inventoryOnHandMilli(String itemId, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> inventoryOnHandMilliOnConnection(itemId, connection));
    }

    @Override
    public Object journalCount(Continuation continuation) {
        return np0.O(continuation, __db, true, false, connection -> runJournalCount(connection));
    }

    @Override
    public Object lines(String clientSaleId, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> linesOnConnection(clientSaleId, connection));
    }

    @Override
    public Object loyaltyAccount(String customerId, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> runLoyaltyAccount(customerId, connection));
    }

    @Override
    public Object loyaltyMovement(String commandId, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> runLoyaltyMovement(commandId, connection));
    }

    @Override
    public Object loyaltyMovements(String customerId, int limit, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> loyaltyMovementsOn(customerId, limit, connection));
    }

    @Override
    public Object loyaltyPolicy(Continuation continuation) {
        return np0.O(continuation, __db, true, false, connection -> loyaltyPolicyOnConnection(connection));
    }

    /**
     * mark* methods use the write flags but return the raw result, unlike the insert and upsert
     * methods, which always return Unit after completing.
     */
    @Override
    public Object markAdjustmentDelivered(String commandId, Continuation continuation) {
        return np0.O(continuation, __db, false, true,
                connection -> markAdjustmentDeliveredOnConnection(commandId, connection));
    }

    @Override
    public Object markAdjustmentDeliveryFailed(String commandId, String error, boolean fatal,
            Continuation continuation) {
        // The entry point takes (fatal, error, commandId), the reverse of the method's order, as do
        // those of all mark*DeliveryFailed methods.
        return np0.O(continuation, __db, false, true,
                new RegisterQuery(fatal, error, commandId, 6)::invoke);
    }

    @Override
    public Object markCashClosureDelivered(String commandId, Continuation continuation) {
        return np0.O(continuation, __db, false, true,
                connection -> markCashClosureDeliveredOnConnection(commandId, connection));
    }

    @Override
    public Object markCashClosureDeliveryFailed(String commandId, String error, boolean fatal,
            Continuation continuation) {
        return np0.O(continuation, __db, false, true,
                new RegisterQuery(fatal, error, commandId, 3)::invoke);
    }

    @Override
    public Object markCustomerDelivered(String commandId, Continuation continuation) {
        return np0.O(continuation, __db, false, true,
                connection -> runMarkCustomerDelivered(commandId, connection));
    }

    @Override
    public Object markCustomerDeliveryFailed(String commandId, String error, boolean fatal,
            Continuation continuation) {
        return np0.O(continuation, __db, false, true,
                new RegisterQuery(fatal, error, commandId, 0)::invoke);
    }

    @Override
    public Object markDelivered(String commandId, Continuation continuation) {
        return np0.O(continuation, __db, false, true, connection -> runMarkDelivered(commandId, connection));
    }

    @Override
    public Object markDeliveryFailed(String commandId, String error, boolean fatal, Continuation continuation) {
        return np0.O(continuation, __db, false, true,
                new RegisterQuery(fatal, error, commandId, 5)::invoke);
    }

    @Override
    public Object markFiscalDeliveryFailed(String commandId, String error, boolean fatal,
            Continuation continuation) {
        return np0.O(continuation, __db, false, true,
                new RegisterQuery(fatal, error, commandId, 4)::invoke);
    }

    @Override
    public Object markFiscalSubmitted(String commandId, Continuation continuation) {
        return np0.O(continuation, __db, false, true,
                connection -> markFiscalSubmittedOn(commandId, connection));
    }

    @Override
    public Object markGiftCardCaptureFailed(String authorizationId, String error, boolean fatal, String timestamp,
            Continuation continuation) {
        // The order differs from the signature: error, fatal, timestamp, then the id, as in
        // markGiftCardReversalFailed.
        return np0.O(continuation, __db, false, true,
                connection -> invokeMarkGiftCardCaptureFailed(error, fatal, timestamp, authorizationId, connection));
    }

    @Override
    public Object markGiftCardCaptured(String authorizationId, String timestamp, Continuation continuation) {
        // The timestamp comes before the id here, as in the other gift card status updates.
        return np0.O(continuation, __db, false, true,
                connection -> markGiftCardCapturedOnConnection(timestamp, authorizationId, connection));
    }

    @Override
    public Object markGiftCardExpired(String authorizationId, String timestamp, Continuation continuation) {
        return np0.O(continuation, __db, false, true,
                connection -> markGiftCardExpiredOnConnection(timestamp, authorizationId, connection));
    }

    @Override
    public Object markGiftCardReversalFailed(String reversalId, String error, boolean fatal, String timestamp,
            Continuation continuation) {
        return np0.O(continuation, __db, false, true,
                connection -> markGiftCardReversalFailedOn(error, fatal, timestamp, reversalId, connection));
    }

    @Override
    public Object markGiftCardReversed(String reversalId, String timestamp, Continuation continuation) {
        return np0.O(continuation, __db, false, true,
                connection -> runMarkGiftCardReversed(timestamp, reversalId, connection));
    }

    @Override
    public Object markGiftCardSaleCommitted(String authorizationId, String timestamp, Continuation continuation) {
        return np0.O(continuation, __db, false, true,
                connection -> runMarkGiftCardSaleCommitted(timestamp, authorizationId, connection));
    }

    @Override
    public Object markInventoryDelivered(String commandId, Continuation continuation) {
        return np0.O(continuation, __db, false, true,
                connection -> invokeMarkInventoryDelivered(commandId, connection));
    }

    @Override
    public Object markInventoryDeliveryFailed(String commandId, String error, boolean fatal,
            Continuation continuation) {
        return np0.O(continuation, __db, false, true,
                new RegisterQuery(fatal, error, commandId, 1)::invoke);
    }

    @Override
    public Object markLoyaltyDelivered(String commandId, Continuation continuation) {
        return np0.O(continuation, __db, false, true,
                connection -> runMarkLoyaltyDelivered(commandId, connection));
    }

    @Override
    public Object markLoyaltyDeliveryFailed(String commandId, String error, boolean fatal,
            Continuation continuation) {
        return np0.O(continuation, __db, false, true,
                new RegisterQuery(fatal, error, commandId, 2)::invoke);
    }

    @Override
    public Object operator(String operatorId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, connection -> runOperator(operatorId, connection));
    }

    @Override
    public Object operatorDirectory(Continuation continuation) {
        return np0.O(continuation, __db, true, false, connection -> runOperatorDirectory(connection));
    }

    @Override
    public Object operatorSecurityPolicy(Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> operatorSecurityPolicyOnConnection(connection));
    }

    @Override
    public Object operators(Continuation continuation) {
        return np0.O(continuation, __db, true, false, connection -> listOperators(connection));
    }

    @Override
    public Object outbox(String commandId, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> outboxOnConnection(commandId, connection));
    }

    @Override
    public Object paymentAttempt(String clientSaleId, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> runPaymentAttempt(clientSaleId, connection));
    }

    @Override
    public Object pendingAdjustmentOutbox(int limit, Continuation continuation) {
        // Like the other pending* reads, the limit is passed through unchecked.
        return np0.O(continuation, __db, true, false,
                connection -> pendingAdjustmentOutboxOn(limit, connection));
    }

    @Override
    public Object pendingCashClosureOutbox(int limit, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> runPendingCashClosureOutbox(limit, connection));
    }

    @Override
    public Object pendingCount(Continuation continuation) {
        return np0.O(continuation, __db, true, false, connection -> pendingCountOnConnection(connection));
    }

    @Override
    public Object pendingCustomerOutbox(int limit, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> invokePendingCustomerOutbox(limit, connection));
    }

    @Override
    public Object pendingFiscalOutbox(int limit, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> queryPendingFiscalOutbox(limit, connection));
    }

    @Override
    public Object pendingGiftCardCaptureCount(Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> pendingGiftCardCaptureCountOnConnection(connection));
    }

    @Override
    public Object pendingGiftCardCaptures(int limit, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> pendingGiftCardCapturesOnConnection(limit, connection));
    }

    @Override
    public Object pendingGiftCardReversalCount(Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> runPendingGiftCardReversalCount(connection));
    }

    @Override
    public Object pendingGiftCardReversals(int limit, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> pendingGiftCardReversalsOnConnection(limit, connection));
    }

    @Override
    public Object pendingInventoryOutbox(int limit, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> pendingInventoryOutboxOnConnection(limit, connection));
    }

    @Override
    public Object pendingLoyaltyOutbox(int limit, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> pendingLoyaltyOutboxOnConnection(limit, connection));
    }

    @Override
    public Object pendingOutbox(int limit, Continuation continuation) {
        return np0.O(continuation, __db, true, false, connection -> queryPendingOutbox(limit, connection));
    }

    @Override
    public Object promotionRules(Continuation continuation) {
        return np0.O(continuation, __db, true, false, connection -> queryPromotionRules(connection));
    }

    @Override
    public Object refundedAmount(String clientSaleId, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> refundedAmountOnConnection(clientSaleId, connection));
    }

    @Override
    public Object reservePaymentAttempt(PaymentAttemptEntity value, Continuation continuation) {
        // Unlike the other entity writes, this returns np0.O's result instead of Unit, so callers
        // receive the new row id, or -1 when a row with that key already exists.
        return np0.O(continuation, __db, false, true,
                connection -> reservePaymentAttemptOnConnection(this, value, connection));
    }

    @Override
    public Object resolveFiscalDocument(String clientSaleId, String fiscalState, String externalFiscalId,
            String issuedAtEpochSeconds, String resolution, String message, String resolvedAtEpochSeconds,
            Continuation continuation) {
        // clientSaleId is the first method parameter but the last argument of
        // runResolveFiscalDocument. Keep that order when editing, since the neighbouring
        // parameters are also Strings and a swap would still compile.
        return np0.O(continuation, __db, false, true,
                connection -> runResolveFiscalDocument(fiscalState, externalFiscalId, issuedAtEpochSeconds, resolution, message, resolvedAtEpochSeconds, clientSaleId, connection));
    }

    @Override
    public Object returnedQuantity(String clientSaleId, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> runReturnedQuantity(clientSaleId, connection));
    }

    @Override
    public Object returnedQuantityMilli(String clientSaleId, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> returnedQuantityMilliOnConnection(clientSaleId, connection));
    }

    @Override
    public Object sale(String clientSaleId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, connection -> runSale(clientSaleId, connection));
    }

    @Override
    public Object saleCount(Continuation continuation) {
        return np0.O(continuation, __db, true, false, connection -> saleCountOnConnection(connection));
    }

    @Override
    public Object saleDeliveryState(String clientSaleId, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> runSaleDeliveryState(clientSaleId, connection));
    }

    @Override
    public Object saleExists(String clientSaleId, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> saleExistsOnConnection(clientSaleId, connection));
    }

    @Override
    public Object salesHistory(String sessionId, int limit, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> runSalesHistory(sessionId, limit, connection));
    }

    @Override
    public Object searchCatalog(String query, int limit, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> runSearchCatalog(query, limit, connection));
    }

    @Override
    public Object searchCatalogStock(String query, String familyScope, int limit, Continuation continuation) {
        // The entry point takes the limit before the category.
        return np0.O(continuation, __db, true, false,
                connection -> searchCatalogStockOnConnection(query, limit, familyScope, connection));
    }

    @Override
    public Object searchCustomers(String query, int limit, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> runSearchCustomers(query, limit, connection));
    }

    @Override
    public Object session(String sessionId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, connection -> invokeSession(sessionId, connection));
    }

    @Override
    public Object sessionAdjustments(String sessionId, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> sessionAdjustmentTotal(sessionId, connection));
    }

    @Override
    public Object sessionCashSales(String sessionId, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> runSessionCashSales(sessionId, connection));
    }

    @Override
    public Object sessionGrossSales(String sessionId, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> sessionGrossSalesOnConnection(sessionId, connection));
    }

    @Override
    public Object sessionSaleCount(String sessionId, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> sessionSaleCountOnConnection(sessionId, connection));
    }

    @Override
    public Object sessionTenderRefunds(String sessionId, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> sessionTenderRefundsOnConnection(sessionId, connection));
    }

    @Override
    public Object sessionTenderSales(String sessionId, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> runSessionTenderSales(sessionId, connection));
    }

    @Override
    public Object tenderPolicy(Continuation continuation) {
        return np0.O(continuation, __db, true, false, connection -> runTenderPolicy(connection));
    }

    @Override
    public Object tenders(String clientSaleId, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> tendersOnConnection(clientSaleId, connection));
    }

    @Override
    public Object transactionState(String clientSaleId, Continuation continuation) {
        return np0.O(continuation, __db, true, false,
                connection -> queryTransactionState(clientSaleId, connection));
    }

    @Override
    public Object unresolvedFiscalDocuments(Continuation continuation) {
        return np0.O(continuation, __db, true, false, connection -> runUnresolvedFiscalDocuments(connection));
    }

    @Override
    public Object unresolvedPaymentAttempts(Continuation continuation) {
        return np0.O(continuation, __db, true, false, connection -> runUnresolvedPaymentAttempts(connection));
    }

    /**
     * disabledUntilEpochMillis is named in milliseconds, while the other timestamps in this class
     * are named in seconds. All of them are passed as Strings.
     */
    @Override
    public Object updateOperatorAuthentication(String operatorId, int failedAttempts, String disabledUntilEpochMillis,
            Continuation continuation) {
        // operatorId goes last, after the counter and the timestamp.
        return np0.O(continuation, __db, false, true,
                connection -> executeUpdateOperatorAuthentication(disabledUntilEpochMillis, failedAttempts, operatorId, connection));
    }

    @Override
    public Object updatePaymentAttempt(String clientSaleId, String status, long providerAmountMinorUnits,
            String currency, String authorizationReference, String completedAtEpochSeconds, String failureMessage,
            String updatedAtEpochSeconds, Continuation continuation) {
        // The arguments are reordered from the signature, and every one except the long amount is
        // a String. Swapping two of the Strings would compile and write the wrong columns. The
        // amount stays a long in minor units; it is not converted here.
        return np0.O(continuation, __db, false, true,
                connection -> runUpdatePaymentAttempt(authorizationReference, completedAtEpochSeconds, failureMessage, updatedAtEpochSeconds, clientSaleId, status, providerAmountMinorUnits, currency, connection));
    }

    @Override
    public Object updateTransactionFiscalState(String clientSaleId, String fiscalState, String externalFiscalId,
            String fiscalIssuedAtEpochSeconds, Continuation continuation) {
        // This call has the same shape as the one in updateTransactionSyncState.
        return np0.O(continuation, __db, false, true,
                connection -> updateTransactionFiscalStateOnConnection(fiscalState, externalFiscalId, fiscalIssuedAtEpochSeconds, clientSaleId, connection));
    }

    @Override
    public Object updateTransactionSyncState(String clientSaleId, String deliveryState, String serverVersion,
            String syncedAtEpochSeconds, Continuation continuation) {
        // After the id come the sync status, the last error and the update time, in that order.
        return np0.O(continuation, __db, false, true,
                connection -> updateTransactionSyncStateOnConnection(deliveryState, serverVersion, syncedAtEpochSeconds, clientSaleId, connection));
    }

    @Override
    public Object upsertCatalogSyncState(CatalogSyncStateEntity value, Continuation continuation) {
        // Upserts use the same suspend-or-Unit pattern as the inserts above.
        Object result = np0.O(continuation, __db, false, true,
                connection -> invokeUpsertCatalogSyncState(this, value, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object upsertCustomer(CustomerEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> runUpsertCustomer(this, value, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object upsertCustomerPrivacySyncState(CustomerPrivacySyncStateEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> upsertCustomerPrivacySyncStateOnConnection(this, value, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object upsertEmbeddedBarcodePolicy(EmbeddedBarcodePolicyEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> runUpsertEmbeddedBarcodePolicy(this, value, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object upsertEnrollment(EnrollmentEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> upsertEnrollmentOnConnection(this, value, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object upsertFiscalPolicy(FiscalPolicyEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> invokeUpsertFiscalPolicy(this, value, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object upsertLoyaltyAccount(LoyaltyAccountEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> upsertLoyaltyAccountOnConnection(this, value, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object upsertLoyaltyPolicy(LoyaltyPolicyEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> executeUpsertLoyaltyPolicy(this, value, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object upsertOperatorDirectory(OperatorDirectoryEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> invokeUpsertOperatorDirectory(this, value, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object upsertOperatorSecurityPolicy(OperatorSecurityPolicyEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> upsertOperatorSecurityPolicyOnConnection(this, value, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object upsertTenderPolicy(TenderPolicyEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true,
                connection -> upsertTenderPolicyOnConnection(this, value, connection));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {

        /**
         * Returns the same empty list on every call, so no converter classes are required.
         */
        public final List<KClass> getRequiredConverters() {
            return EmptyList.INSTANCE;
        }

        private Companion() {}
    }
}
