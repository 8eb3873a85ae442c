package cl.galrebex.meridian.retailgo.storage;

import java.util.List;

import unnamed.CanonicalFormatter;
import unnamed.CompareAndSetAction;
import unnamed.ConnectionUtil;
import unnamed.Continuation2;
import unnamed.CoroutineSingletons;
import unnamed.DaoQueryAction;
import unnamed.DecodedValue;
import unnamed.EntityInsertAction;
import unnamed.HandlerInvoker;
import unnamed.IndexedQueryAction;
import unnamed.InsertionAdapter;
import unnamed.IntKeyedUpdateAction;
import unnamed.ListInsertAction;
import unnamed.RegisterCallback;
import unnamed.RegisterQueryAction;
import unnamed.RowInsertAction;
import unnamed.SqlConnection;
import unnamed.SqlStatement;
import unnamed.TimeWindowFilter;
import unnamed.TwoStringQueryAction;
import unnamed.Unit;

/**
 * Every RegisterDao method here hands one action to HandlerInvoker.performSuspending along with
 * the caller's continuation. The method returns either that action's result or the suspension
 * marker. The static run methods do the binding for each individual statement.
 */
public final class RegisterDao_Impl implements RegisterDao {
  /**
   * __db is the handle passed to performSuspending by every method.
   */
  private final DecodedValue __db;

  private final InsertionAdapter __insertAdapterOfLoyaltyPolicyEntity;

  private final InsertionAdapter __insertAdapterOfLoyaltyAccountEntity;

  private final InsertionAdapter __insertAdapterOfTenderPolicyEntity;

  private final InsertionAdapter __insertAdapterOfEmbeddedBarcodePolicyEntity;

  private final InsertionAdapter __insertAdapterOfEnrollmentEntity;

  private final InsertionAdapter __insertAdapterOfOperatorSecurityPolicyEntity;

  private final InsertionAdapter __insertAdapterOfOperatorDirectoryEntity;

  private final InsertionAdapter __insertAdapterOfCatalogSyncStateEntity;

  private final InsertionAdapter __insertAdapterOfCustomerEntity;

  private final InsertionAdapter __insertAdapterOfCustomerPrivacySyncStateEntity;

  private final InsertionAdapter __insertAdapterOfFiscalPolicyEntity;

  // Binds the arguments, runs the statement and returns the number of changed rows.
  private static final int runUpdateOperatorAuthentication(final String _sql, final int failedAttempts,
      final String lockedUntil, final String operatorId, final SqlConnection _connection) {
    // The statement is closed in finally, so it is released even when a bind or step throws. Any
    // Throwable, checked ones included, leaves through rethrowUnchecked, so callers declare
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
      throw rethrowUnchecked(thrown);
    }
  }

  private static final int runUpdatePaymentAttempt(final String _sql, final String status,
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
      throw rethrowUnchecked(thrown);
    }
  }

  private static final int runUpdateTransactionFiscalState(final String _sql, final String fiscalState,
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
      throw rethrowUnchecked(thrown);
    }
  }

  private static final int runUpdateTransactionSyncState(final String _sql, final String syncState,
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
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * The upsert runners return Unit.INSTANCE so they can serve as Unit-returning callbacks. Whether
   * an existing row is replaced depends on the adapter's statement, not on this code.
   */
  private static final Unit runUpsertCatalogSyncState(final RegisterDao_Impl _this,
      final CatalogSyncStateEntity entity, final SqlConnection _connection) {
    _this.__insertAdapterOfCatalogSyncStateEntity.insert(_connection, entity);
    return Unit.INSTANCE;
  }

  private static final Unit runUpsertCustomer(final RegisterDao_Impl _this, final CustomerEntity entity,
      final SqlConnection _connection) {
    _this.__insertAdapterOfCustomerEntity.insert(_connection, entity);
    return Unit.INSTANCE;
  }

  private static final Unit runUpsertCustomerPrivacySyncState(final RegisterDao_Impl _this,
      final CustomerPrivacySyncStateEntity entity, final SqlConnection _connection) {
    _this.__insertAdapterOfCustomerPrivacySyncStateEntity.insert(_connection, entity);
    return Unit.INSTANCE;
  }

  private static final Unit runUpsertEmbeddedBarcodePolicy(final RegisterDao_Impl _this,
      final EmbeddedBarcodePolicyEntity entity, final SqlConnection _connection) {
    _this.__insertAdapterOfEmbeddedBarcodePolicyEntity.insert(_connection, entity);
    return Unit.INSTANCE;
  }

  private static final Unit runUpsertEnrollment(final RegisterDao_Impl _this, final EnrollmentEntity entity,
      final SqlConnection _connection) {
    _this.__insertAdapterOfEnrollmentEntity.insert(_connection, entity);
    return Unit.INSTANCE;
  }

  private static final Unit runUpsertFiscalPolicy(final RegisterDao_Impl _this, final FiscalPolicyEntity entity,
      final SqlConnection _connection) {
    _this.__insertAdapterOfFiscalPolicyEntity.insert(_connection, entity);
    return Unit.INSTANCE;
  }

  private static final Unit runUpsertLoyaltyAccount(final RegisterDao_Impl _this,
      final LoyaltyAccountEntity entity, final SqlConnection _connection) {
    _this.__insertAdapterOfLoyaltyAccountEntity.insert(_connection, entity);
    return Unit.INSTANCE;
  }

  private static final Unit runUpsertLoyaltyPolicy(final RegisterDao_Impl _this, final LoyaltyPolicyEntity entity,
      final SqlConnection _connection) {
    _this.__insertAdapterOfLoyaltyPolicyEntity.insert(_connection, entity);
    return Unit.INSTANCE;
  }

  private static final Unit runUpsertOperatorDirectory(final RegisterDao_Impl _this,
      final OperatorDirectoryEntity entity, final SqlConnection _connection) {
    _this.__insertAdapterOfOperatorDirectoryEntity.insert(_connection, entity);
    return Unit.INSTANCE;
  }

  private static final Unit runUpsertOperatorSecurityPolicy(final RegisterDao_Impl _this,
      final OperatorSecurityPolicyEntity entity, final SqlConnection _connection) {
    _this.__insertAdapterOfOperatorSecurityPolicyEntity.insert(_connection, entity);
    return Unit.INSTANCE;
  }

  private static final Unit runUpsertTenderPolicy(final RegisterDao_Impl _this, final TenderPolicyEntity entity,
      final SqlConnection _connection) {
    _this.__insertAdapterOfTenderPolicyEntity.insert(_connection, entity);
    return Unit.INSTANCE;
  }

  // Bridges that supply each statement's SQL text to its runner.
  public static Unit invokeInsertGiftCardAuthorization(final RegisterDao_Impl _this,
      final GiftCardAuthorizationEntity entity, final SqlConnection _connection) {
    return runInsertGiftCardAuthorization(_this, entity, _connection);
  }

  public static boolean invokeAdjustmentExists(final String adjustmentId, final SqlConnection _connection)
      throws Exception {
    // EXISTS yields 0 or 1, so duplicate adjustment rows cannot inflate the answer.
    return runAdjustmentExists("SELECT EXISTS(SELECT 1 FROM sale_adjustments WHERE adjustmentId = ?)",
        adjustmentId, _connection);
  }

  public static int invokeDeleteHeldSale(final String heldSaleId, final SqlConnection _connection)
      throws Exception {
    // This deletes only from held_sales; rows read by heldSaleLines are not touched by this
    // statement.
    return runDeleteHeldSale("DELETE FROM held_sales WHERE heldSaleId = ?", heldSaleId, _connection);
  }

  public static Unit invokeUpsertOperatorDirectory(final RegisterDao_Impl _this,
      final OperatorDirectoryEntity entity, final SqlConnection _connection) {
    return runUpsertOperatorDirectory(_this, entity, _connection);
  }

  public static int invokeCloseSession(final String closedAt, final String closedByOperatorId,
      final long expectedCashMinor, final long declaredCashMinor, final long varianceMinor,
      final String sessionId, final SqlConnection _connection) {
    // The closedAt IS NULL guard means only an open session is updated. A second close changes 0
    // rows and leaves the first closing values in place. The arguments follow the SET order, with
    // sessionId last.
    return runCloseSession("UPDATE cash_sessions SET closedAt = ?, closedByOperatorId = ?, expectedCashMinor = ?, declaredCashMinor = ?, varianceMinor = ? WHERE sessionId = ? AND closedAt IS NULL",
        closedAt, closedByOperatorId, expectedCashMinor, declaredCashMinor, varianceMinor, sessionId,
        _connection);
  }

  public static Unit invokeInsertOperators(final RegisterDao_Impl _this, final List entities,
      final SqlConnection _connection) {
    return runInsertOperators(_this, entities, _connection);
  }

  public static Unit invokeUpsertCatalogSyncState(final RegisterDao_Impl _this,
      final CatalogSyncStateEntity entity, final SqlConnection _connection) {
    return runUpsertCatalogSyncState(_this, entity, _connection);
  }

  public static int invokeCompleteFiscalOutbox(final String submissionId, final SqlConnection _connection)
      throws Exception {
    // A successful delivery also counts as an attempt, so attempts includes the final send, and
    // any earlier error is cleared. The statement has no state guard, so repeating it on a
    // DELIVERED row raises attempts again.
    return runCompleteFiscalOutbox("UPDATE fiscal_outbox SET state='DELIVERED', attempts=attempts+1, lastError=NULL WHERE submissionId=?",
        submissionId, _connection);
  }

  public static Long invokeCustomerPrivacyCursor(final SqlConnection _connection) {
    // The cursor is kept in the single row with singletonId 1; no other row is read here.
    return runCustomerPrivacyCursor("SELECT cursor FROM customer_privacy_sync_state WHERE singletonId = 1",
        _connection);
  }

  public static int invokeMarkGiftCardCaptureFailed(final String lastError, final boolean requiresReview,
      final String updatedAt, final String authorizationId, final SqlConnection _connection) {
    // The placeholder order is requiresReview, lastError, updatedAt, authorizationId, so the flag
    // is passed first even though the method takes it second. A true flag moves the row to
    // REQUIRES_REVIEW. That status is outside the allowed source states, so later failures for the
    // same authorization change no rows. The stored error keeps at most 128 characters: a
    // 300-character message is cut to its first 128. Each matched call adds one to attempts.
    return runMarkGiftCardCaptureFailed("UPDATE gift_card_authorizations SET status=CASE WHEN ?=1 THEN 'REQUIRES_REVIEW' ELSE 'CAPTURE_PENDING' END,attempts=attempts+1,lastError=substr(?,1,128),updatedAt=? WHERE authorizationId=? AND status IN ('RESERVED','CAPTURE_PENDING')",
        requiresReview, lastError, updatedAt, authorizationId, _connection);
  }

  public static int invokeMarkInventoryDelivered(final String movementId, final SqlConnection _connection)
      throws Exception {
    // As with the fiscal outbox, delivery adds one to attempts and clears lastError. The statement
    // has no state guard, so a repeated call still increments attempts.
    return runMarkInventoryDelivered("UPDATE inventory_outbox SET state = 'DELIVERED', attempts = attempts + 1, lastError = NULL WHERE movementId = ?",
        movementId, _connection);
  }

  public static Unit invokeInsertLoyaltyMovement(final RegisterDao_Impl _this,
      final LoyaltyMovementEntity entity, final SqlConnection _connection) {
    return runInsertLoyaltyMovement(_this, entity, _connection);
  }

  public static CashSessionEntity invokeSession(final String sessionId, final SqlConnection _connection)
      throws Exception {
    return runSession("SELECT * FROM cash_sessions WHERE sessionId = ?", sessionId, _connection);
  }

  public static Unit invokeUpsertFiscalPolicy(final RegisterDao_Impl _this, final FiscalPolicyEntity entity,
      final SqlConnection _connection) {
    return runUpsertFiscalPolicy(_this, entity, _connection);
  }

  public static List invokePendingCustomerOutbox(final int limit, final SqlConnection _connection) {
    // Ordering by rowid hands out the oldest pending rows first, and limit caps the batch size. In
    // SQLite a negative limit removes the cap.
    return runPendingCustomerOutbox("SELECT * FROM customer_outbox WHERE state = 'PENDING' ORDER BY rowid LIMIT ?",
        limit, _connection);
  }

  @Override
  public Object adjustment(final String adjustmentId, final Continuation2 $completion) {
    // Reads pass true, false to performSuspending and writes pass false, true. A new method should
    // use the pair that matches its kind.
    return HandlerInvoker.performSuspending($completion, __db, true, false, new DaoQueryAction(adjustmentId, 15));
  }

  @Override
  public Object adjustmentCount(final String transactionId, final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new DaoQueryAction(transactionId, 6));
  }

  @Override
  public Object adjustmentDeliveryState(final String adjustmentId, final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new RegisterQueryAction(adjustmentId, 29));
  }

  @Override
  public Object adjustmentExists(final String adjustmentId, final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new RegisterQueryAction(adjustmentId, 13));
  }

  @Override
  public Object adjustmentLines(final String adjustmentId, final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new DaoQueryAction(adjustmentId, 10));
  }

  @Override
  public Object adjustmentTenders(final String adjustmentId, final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new DaoQueryAction(adjustmentId, 19));
  }

  @Override
  public Object allCatalogItems(final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new IndexedQueryAction(6));
  }

  @Override
  public Object cashMovementTotal(final String sessionId, final String kind, final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new TwoStringQueryAction(sessionId, kind, 3));
  }

  @Override
  public Object cashSalesMinor(final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new CanonicalFormatter(18));
  }

  @Override
  public Object cashSessionClosure(final String sessionId, final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new DaoQueryAction(sessionId, 21));
  }

  @Override
  public Object catalogVersion(final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new CanonicalFormatter(23));
  }

  @Override
  public Object clearCatalog(final Continuation2 $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true, new IndexedQueryAction(5));
    // COROUTINE_SUSPENDED has to be passed back unchanged so the caller suspends and resumes
    // later. Only a finished result is replaced by Unit, which drops whatever the action returned.
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object clearEmbeddedBarcodeRules(final Continuation2 $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true, new CanonicalFormatter(16));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object clearOperators(final Continuation2 $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true, new IndexedQueryAction(0));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object clearPromotionRules(final Continuation2 $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true, new CanonicalFormatter(25));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object closeSession(final String sessionId, final String closedByOperatorId, final String closedAt,
      final long expectedCashMinor, final long declaredCashMinor, final long varianceMinor,
      final Continuation2 $completion) {
    // closeSession takes sessionId first, but invokeCloseSession expects it last. The lambda
    // reorders the values to match the SQL placeholders, so keep this order when adding fields. No
    // row changes when the session is unknown or already closed.
    return HandlerInvoker.performSuspending($completion, __db, false, true,
        _connection -> invokeCloseSession(closedAt, closedByOperatorId, expectedCashMinor, declaredCashMinor,
            varianceMinor, sessionId, (SqlConnection) _connection));
  }

  @Override
  public Object compareAndSetInventory(final String itemId,
      final int expectedQuantity, final int newQuantity,
      final Continuation2 $completion) {
    // CompareAndSetAction takes the new quantity first, the item second and the expected quantity
    // third, which is not the order of this method's parameters.
    return HandlerInvoker.performSuspending($completion, __db, false, true, new CompareAndSetAction(newQuantity, itemId, expectedQuantity, 1));
  }

  @Override
  public Object compareAndSetLoyaltyBalance(final String accountId,
      final long expectedRevision, final long newRevision,
      final Continuation2 $completion) {
    // RegisterCallback takes the new revision before the expected one, which is the reverse of
    // this method's parameter order. Keep that order when editing, or the two revisions trade
    // places.
    return HandlerInvoker.performSuspending($completion, __db, false, true, new RegisterCallback(accountId, newRevision, expectedRevision));
  }

  @Override
  public Object compareAndSetWholeInventory(final String itemId,
      final int expectedQuantity, final int newQuantity,
      final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, false, true, new CompareAndSetAction(newQuantity, itemId, expectedQuantity, 0));
  }

  @Override
  public Object completeFiscalOutbox(final String submissionId,
      final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, false, true, new DaoQueryAction(submissionId, 5));
  }

  @Override
  public Object currentSession(final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new CanonicalFormatter(13));
  }

  @Override
  public Object customer(final String customerId,
      final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new DaoQueryAction(customerId, 18));
  }

  @Override
  public Object customerAny(final String customerId, final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new RegisterQueryAction(customerId, 27));
  }

  @Override
  public Object customerPrivacyCursor(final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new CanonicalFormatter(14));
  }

  @Override
  public Object deadLetterCount(final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new CanonicalFormatter(8));
  }

  @Override
  public Object decrementInventory(final String itemId, final int quantity,
      final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, false, true, new IntKeyedUpdateAction(quantity, itemId, 4));
  }

  @Override
  public Object decrementInventoryMilli(final String itemId,
      final long quantityMilli, final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, false, true, new TimeWindowFilter(quantityMilli, itemId, 1));
  }

  @Override
  public Object deleteCustomerOutbox(final String outboxId,
      final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, false, true, new RegisterQueryAction(outboxId, 16));
  }

  @Override
  public Object deleteHeldSale(final String heldSaleId, final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, false, true, new RegisterQueryAction(heldSaleId, 21));
  }

  @Override
  public Object discardSupersededCustomerOutbox(final String customerId,
      final Continuation2 $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true, new DaoQueryAction(customerId, 8));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object embeddedBarcodePolicy(final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new CanonicalFormatter(27));
  }

  @Override
  public Object embeddedBarcodeRules(final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new CanonicalFormatter(28));
  }

  @Override
  public Object enrollment(final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new CanonicalFormatter(21));
  }

  @Override
  public Object findCatalogItem(final String itemId,
      final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new DaoQueryAction(itemId, 24));
  }

  @Override
  public Object fiscalDocument(final String documentId, final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new RegisterQueryAction(documentId, 5));
  }

  @Override
  public Object fiscalDocumentForAdjustment(final String adjustmentId, final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new DaoQueryAction(adjustmentId, 9));
  }

  @Override
  public Object fiscalDocumentForTransaction(final String transactionId, final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new DaoQueryAction(transactionId, 11));
  }

  @Override
  public Object fiscalPolicy(final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new CanonicalFormatter(26));
  }

  @Override
  public Object giftCardAuthorization(final String authorizationId, final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new RegisterQueryAction(authorizationId, 23));
  }

  @Override
  public Object giftCardReversalReviewCount(final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new IndexedQueryAction(2));
  }

  @Override
  public Object giftCardReviewCount(final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new CanonicalFormatter(20));
  }

  @Override
  public Object heldSaleLines(final String heldSaleId, final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new RegisterQueryAction(heldSaleId, 7));
  }

  @Override
  public Object heldSales(final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, true, false, new CanonicalFormatter(29));
  }

  @Override
  public Object incrementInventory(final String itemId, final int quantity,
      final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, false, true, new IntKeyedUpdateAction(quantity, itemId, 1));
  }

  @Override
  public Object incrementInventoryMilli(final String itemId,
      final long quantityMilli, final Continuation2 $completion) {
    return HandlerInvoker.performSuspending($completion, __db, false, true, new TimeWindowFilter(quantityMilli, itemId, 0));
  }

  @Override
  public Object insertAdjustment(final SaleAdjustmentEntity entity, final Continuation2 $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true, new EntityInsertAction(14, this, entity));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object insertAdjustmentLines(final List<SaleAdjustmentLineEntity> lines,
      final Continuation2 $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true, new ListInsertAction(this, lines, 8));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object insertAdjustmentOutbox(final AdjustmentOutboxEntity entity, final Continuation2 $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true, new EntityInsertAction(3, this, entity));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object insertAdjustmentTenders(final List<SaleAdjustmentTenderEntity> tenders,
      final Continuation2 $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true, new ListInsertAction(this, tenders, 1));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object insertCashClosureOutbox(final CashClosureOutboxEntity entity, final Continuation2 $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true, new EntityInsertAction(19, this, entity));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object insertCashMovement(final CashMovementEntity entity, final Continuation2 $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true, new EntityInsertAction(2, this, entity));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object insertCashSessionClosure(final CashSessionClosureEntity entity,
      final Continuation2 $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true, new EntityInsertAction(6, this, entity));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object insertCatalog(final List<CatalogEntity> items,
      final Continuation2 $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true, new ListInsertAction(this, items, 9));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object insertCustomerOutbox(final CustomerOutboxEntity entity,
      final Continuation2 $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true, new RowInsertAction(22, this, entity));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object insertEmbeddedBarcodeRules(final List<EmbeddedBarcodeRuleEntity> rules,
      final Continuation2 $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true, new ListInsertAction(this, rules, 7));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object insertFiscalDocument(final FiscalDocumentEntity entity,
      final Continuation2 $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true, new RowInsertAction(28, this, entity));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object insertFiscalOutbox(final FiscalOutboxEntity entity,
      final Continuation2 $completion) {
    final Object _result = HandlerInvoker.performSuspending($completion, __db, false, true, new EntityInsertAction(0, this, entity));
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }
}
