package cl.galrebex.meridian.retailgo.storage;

import java.util.List;
import unnamed.Continuation;
import unnamed.CoroutineSingletons;
import unnamed.DaoQueryAction;
import unnamed.DeliveryFailureAction;
import unnamed.EmptyList;
import unnamed.EntityAction;
import unnamed.GiftCardFailureAction;
import unnamed.GiftCardStatusAction;
import unnamed.IndexedEntityAction;
import unnamed.KClass;
import unnamed.LimitedQueryAction;
import unnamed.ListAction;
import unnamed.MultiArgAction;
import unnamed.NoArgAction;
import unnamed.NoArgQueryAction;
import unnamed.PagedQueryAction;
import unnamed.PaymentAttemptAction;
import unnamed.RegisterQueryAction;
import unnamed.RoomDatabase;
import unnamed.SQLiteConnection;
import unnamed.TransactionSyncAction;
import unnamed.Unit;
import unnamed.np0;

/**
 * Every method hands __db and one action object to np0.O. Reads (lookups, counts, pending lists)
 * pass (true, false) and writes pass (false, true); a new method that copies a read as a template
 * for a write must flip both flags. Each method returns Object: either the action's result or
 * COROUTINE_SUSPENDED.
 */
public final class RegisterDao_Impl implements RegisterDao {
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
        Object result = np0.O(continuation, __db, false, true, new EntityAction(24, this, value));
        // COROUTINE_SUSPENDED must be returned as is so the calling coroutine resumes later.
        // Turning it into Unit here would make the caller continue before the insert has finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Once the write has completed, the caller gets Unit, never the value np0.O produced.
        return Unit.INSTANCE;
    }

    @Override
    public Object insertGiftCardReversals(List<GiftCardReversalEntity> values, Continuation continuation) {
        // The list goes to the action unchanged; an empty list is not filtered out here.
        Object result = np0.O(continuation, __db, false, true, new ListAction(this, values, 5));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertHeldSale(HeldSaleEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new IndexedEntityAction(10, this, value));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertHeldSaleLines(List<HeldSaleLineEntity> values, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new ListAction(this, values, 2));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertInventory(List<InventoryEntity> values, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new ListAction(this, values, 4));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertInventoryMovement(InventoryMovementEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new IndexedEntityAction(5, this, value));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertInventoryOutbox(InventoryOutboxEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new IndexedEntityAction(18, this, value));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertJournal(JournalEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new IndexedEntityAction(4, this, value));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertLines(List<SaleLineEntity> values, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new ListAction(this, values, 3));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertLoyaltyMovement(LoyaltyMovementEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new EntityAction(23, this, value));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertLoyaltyOutbox(LoyaltyOutboxEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new IndexedEntityAction(21, this, value));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertOperators(List<OperatorEntity> values, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new ListAction(this, values, 10));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertOutbox(OutboxEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new IndexedEntityAction(1, this, value));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertPromotionRules(List<PromotionRuleEntity> values, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new ListAction(this, values, 0));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertSale(SaleEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new IndexedEntityAction(15, this, value));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertSession(CashSessionEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new EntityAction(27, this, value));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertTenders(List<TenderEntity> values, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new ListAction(this, values, 6));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertTransactionState(TransactionStateEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new IndexedEntityAction(22, this, value));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object inventoryMovement(String movementId, Continuation continuation) {
        // Reads return np0.O's result directly, so a row, count or COROUTINE_SUSPENDED reaches the
        // caller unchanged.
        return np0.O(continuation, __db, true, false, new DaoQueryAction(movementId, 24));
    }

    @Override
    public Object inventoryMovements(String itemId, int limit, Continuation continuation) {
        // limit is passed through without a range check; zero or a negative value reaches the
        // action as given.
        return np0.O(continuation, __db, true, false, new PagedQueryAction(itemId, limit, 6));
    }

    @Override
    public Object inventoryOnHand(String itemId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new DaoQueryAction(itemId, 11));
    }

    @Override
    public Object inventoryOnHandMilli(String itemId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new DaoQueryAction(itemId, 17));
    }

    @Override
    public Object journalCount(Continuation continuation) {
        return np0.O(continuation, __db, true, false, new NoArgAction(17));
    }

    @Override
    public Object lines(String clientSaleId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new DaoQueryAction(clientSaleId, 14));
    }

    @Override
    public Object loyaltyAccount(String customerId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new RegisterQueryAction(customerId, 1));
    }

    @Override
    public Object loyaltyMovement(String commandId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new DaoQueryAction(commandId, 12));
    }

    @Override
    public Object loyaltyMovements(String customerId, int limit, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new PagedQueryAction(customerId, limit, 5));
    }

    @Override
    public Object loyaltyPolicy(Continuation continuation) {
        return np0.O(continuation, __db, true, false, new NoArgQueryAction(7));
    }

    /**
     * mark* methods use the write flags but return the raw result, unlike the insert and upsert
     * methods, which always return Unit after completing.
     */
    @Override
    public Object markAdjustmentDelivered(String commandId, Continuation continuation) {
        return np0.O(continuation, __db, false, true, new DaoQueryAction(commandId, 25));
    }

    @Override
    public Object markAdjustmentDeliveryFailed(String commandId, String error, boolean fatal,
            Continuation continuation) {
        // The constructor takes (fatal, error, commandId), the reverse of the method's order. All
        // mark*DeliveryFailed methods build the same class with the same arguments and differ only
        // in the trailing integer, so a copied method must change that integer as well.
        return np0.O(continuation, __db, false, true, new DeliveryFailureAction(fatal, error, commandId, 6));
    }

    @Override
    public Object markCashClosureDelivered(String commandId, Continuation continuation) {
        return np0.O(continuation, __db, false, true, new RegisterQueryAction(commandId, 7));
    }

    @Override
    public Object markCashClosureDeliveryFailed(String commandId, String error, boolean fatal,
            Continuation continuation) {
        return np0.O(continuation, __db, false, true, new DeliveryFailureAction(fatal, error, commandId, 3));
    }

    @Override
    public Object markCustomerDelivered(String commandId, Continuation continuation) {
        return np0.O(continuation, __db, false, true, new DaoQueryAction(commandId, 15));
    }

    @Override
    public Object markCustomerDeliveryFailed(String commandId, String error, boolean fatal,
            Continuation continuation) {
        return np0.O(continuation, __db, false, true, new DeliveryFailureAction(fatal, error, commandId, 0));
    }

    @Override
    public Object markDelivered(String commandId, Continuation continuation) {
        return np0.O(continuation, __db, false, true, new RegisterQueryAction(commandId, 0));
    }

    @Override
    public Object markDeliveryFailed(String commandId, String error, boolean fatal, Continuation continuation) {
        return np0.O(continuation, __db, false, true, new DeliveryFailureAction(fatal, error, commandId, 5));
    }

    @Override
    public Object markFiscalDeliveryFailed(String commandId, String error, boolean fatal,
            Continuation continuation) {
        return np0.O(continuation, __db, false, true, new DeliveryFailureAction(fatal, error, commandId, 4));
    }

    @Override
    public Object markFiscalSubmitted(String commandId, Continuation continuation) {
        return np0.O(continuation, __db, false, true, new RegisterQueryAction(commandId, 13));
    }

    @Override
    public Object markGiftCardCaptureFailed(String authorizationId, String error, boolean fatal, String timestamp,
            Continuation continuation) {
        // The order differs from the signature: fatal, error, timestamp, then the id.
        // markGiftCardReversalFailed builds the same class and differs only in the trailing
        // integer.
        return np0.O(continuation, __db, false, true,
                new GiftCardFailureAction(fatal, error, timestamp, authorizationId, 0));
    }

    @Override
    public Object markGiftCardCaptured(String authorizationId, String timestamp, Continuation continuation) {
        // The timestamp comes before the id here. The other gift card status updates share this
        // class and differ only in the trailing integer.
        return np0.O(continuation, __db, false, true, new GiftCardStatusAction(timestamp, authorizationId, 2));
    }

    @Override
    public Object markGiftCardExpired(String authorizationId, String timestamp, Continuation continuation) {
        return np0.O(continuation, __db, false, true, new GiftCardStatusAction(timestamp, authorizationId, 1));
    }

    @Override
    public Object markGiftCardReversalFailed(String reversalId, String error, boolean fatal, String timestamp,
            Continuation continuation) {
        return np0.O(continuation, __db, false, true,
                new GiftCardFailureAction(fatal, error, timestamp, reversalId, 1));
    }

    @Override
    public Object markGiftCardReversed(String reversalId, String timestamp, Continuation continuation) {
        return np0.O(continuation, __db, false, true, new GiftCardStatusAction(timestamp, reversalId, 4));
    }

    @Override
    public Object markGiftCardSaleCommitted(String authorizationId, String timestamp, Continuation continuation) {
        return np0.O(continuation, __db, false, true, new GiftCardStatusAction(timestamp, authorizationId, 0));
    }

    @Override
    public Object markInventoryDelivered(String commandId, Continuation continuation) {
        return np0.O(continuation, __db, false, true, new DaoQueryAction(commandId, 20));
    }

    @Override
    public Object markInventoryDeliveryFailed(String commandId, String error, boolean fatal,
            Continuation continuation) {
        return np0.O(continuation, __db, false, true, new DeliveryFailureAction(fatal, error, commandId, 1));
    }

    @Override
    public Object markLoyaltyDelivered(String commandId, Continuation continuation) {
        return np0.O(continuation, __db, false, true, new RegisterQueryAction(commandId, 17));
    }

    @Override
    public Object markLoyaltyDeliveryFailed(String commandId, String error, boolean fatal,
            Continuation continuation) {
        return np0.O(continuation, __db, false, true, new DeliveryFailureAction(fatal, error, commandId, 2));
    }

    @Override
    public Object operator(String operatorId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new DaoQueryAction(operatorId, 18));
    }

    @Override
    public Object operatorDirectory(Continuation continuation) {
        return np0.O(continuation, __db, true, false, new NoArgQueryAction(1));
    }

    @Override
    public Object operatorSecurityPolicy(Continuation continuation) {
        return np0.O(continuation, __db, true, false, new NoArgQueryAction(4));
    }

    @Override
    public Object operators(Continuation continuation) {
        return np0.O(continuation, __db, true, false, new NoArgQueryAction(3));
    }

    @Override
    public Object outbox(String commandId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new DaoQueryAction(commandId, 19));
    }

    @Override
    public Object paymentAttempt(String clientSaleId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new RegisterQueryAction(clientSaleId, 20));
    }

    @Override
    public Object pendingAdjustmentOutbox(int limit, Continuation continuation) {
        // Like the other pending* reads, the limit is passed through unchecked.
        return np0.O(continuation, __db, true, false, new LimitedQueryAction(limit, 3));
    }

    @Override
    public Object pendingCashClosureOutbox(int limit, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new LimitedQueryAction(limit, 4));
    }

    @Override
    public Object pendingCount(Continuation continuation) {
        return np0.O(continuation, __db, true, false, new NoArgAction(9));
    }

    @Override
    public Object pendingCustomerOutbox(int limit, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new LimitedQueryAction(limit, 2));
    }

    @Override
    public Object pendingFiscalOutbox(int limit, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new LimitedQueryAction(limit, 8));
    }

    @Override
    public Object pendingGiftCardCaptureCount(Continuation continuation) {
        return np0.O(continuation, __db, true, false, new NoArgAction(12));
    }

    @Override
    public Object pendingGiftCardCaptures(int limit, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new LimitedQueryAction(limit, 6));
    }

    @Override
    public Object pendingGiftCardReversalCount(Continuation continuation) {
        return np0.O(continuation, __db, true, false, new NoArgAction(19));
    }

    @Override
    public Object pendingGiftCardReversals(int limit, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new LimitedQueryAction(limit, 7));
    }

    @Override
    public Object pendingInventoryOutbox(int limit, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new LimitedQueryAction(limit, 9));
    }

    @Override
    public Object pendingLoyaltyOutbox(int limit, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new LimitedQueryAction(limit, 10));
    }

    @Override
    public Object pendingOutbox(int limit, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new LimitedQueryAction(limit, 5));
    }

    @Override
    public Object promotionRules(Continuation continuation) {
        return np0.O(continuation, __db, true, false, new NoArgAction(10));
    }

    @Override
    public Object refundedAmount(String clientSaleId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new RegisterQueryAction(clientSaleId, 3));
    }

    @Override
    public Object reservePaymentAttempt(PaymentAttemptEntity value, Continuation continuation) {
        // Unlike the other entity writes, this returns np0.O's result instead of Unit, so callers
        // receive whatever the action yields.
        return np0.O(continuation, __db, false, true, new IndexedEntityAction(16, this, value));
    }

    @Override
    public Object resolveFiscalDocument(String clientSaleId, String fiscalState, String externalFiscalId,
            String issuedAtEpochSeconds, String resolution, String message, String resolvedAtEpochSeconds,
            Continuation continuation) {
        // clientSaleId is the first method parameter but the last argument of
        // resolveFiscalDocumentOnConnection. Keep that order when editing, since the neighbouring
        // parameters are also Strings and a swap would still compile. The lambda's parameter is
        // cast to SQLiteConnection, so np0.O must pass one.
        return np0.O(continuation, __db, false, true,
                connection -> resolveFiscalDocumentOnConnection(fiscalState, externalFiscalId,
                        issuedAtEpochSeconds, resolution, message, resolvedAtEpochSeconds, clientSaleId,
                        (SQLiteConnection) connection));
    }

    @Override
    public Object returnedQuantity(String clientSaleId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new RegisterQueryAction(clientSaleId, 16));
    }

    @Override
    public Object returnedQuantityMilli(String clientSaleId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new DaoQueryAction(clientSaleId, 26));
    }

    @Override
    public Object sale(String clientSaleId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new RegisterQueryAction(clientSaleId, 12));
    }

    @Override
    public Object saleCount(Continuation continuation) {
        return np0.O(continuation, __db, true, false, new NoArgAction(11));
    }

    @Override
    public Object saleDeliveryState(String clientSaleId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new DaoQueryAction(clientSaleId, 10));
    }

    @Override
    public Object saleExists(String clientSaleId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new DaoQueryAction(clientSaleId, 9));
    }

    @Override
    public Object salesHistory(String sessionId, int limit, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new PagedQueryAction(sessionId, limit, 0));
    }

    @Override
    public Object searchCatalog(String query, int limit, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new PagedQueryAction(query, limit, 2));
    }

    @Override
    public Object searchCatalogStock(String query, String familyScope, int limit, Continuation continuation) {
        // The (String, String, int) arguments select a MultiArgAction constructor.
        // updateOperatorAuthentication uses the same class with (int, String, String), so
        // reordering arguments could switch overloads without a compile error.
        return np0.O(continuation, __db, true, false, new MultiArgAction(query, familyScope, limit));
    }

    @Override
    public Object searchCustomers(String query, int limit, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new PagedQueryAction(query, limit, 3));
    }

    @Override
    public Object session(String sessionId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new DaoQueryAction(sessionId, 22));
    }

    @Override
    public Object sessionAdjustments(String sessionId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new RegisterQueryAction(sessionId, 14));
    }

    @Override
    public Object sessionCashSales(String sessionId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new RegisterQueryAction(sessionId, 2));
    }

    @Override
    public Object sessionGrossSales(String sessionId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new DaoQueryAction(sessionId, 6));
    }

    @Override
    public Object sessionSaleCount(String sessionId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new RegisterQueryAction(sessionId, 22));
    }

    @Override
    public Object sessionTenderRefunds(String sessionId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new DaoQueryAction(sessionId, 8));
    }

    @Override
    public Object sessionTenderSales(String sessionId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new RegisterQueryAction(sessionId, 23));
    }

    @Override
    public Object tenderPolicy(Continuation continuation) {
        return np0.O(continuation, __db, true, false, new NoArgAction(15));
    }

    @Override
    public Object tenders(String clientSaleId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new DaoQueryAction(clientSaleId, 28));
    }

    @Override
    public Object transactionState(String clientSaleId, Continuation continuation) {
        return np0.O(continuation, __db, true, false, new RegisterQueryAction(clientSaleId, 4));
    }

    @Override
    public Object unresolvedFiscalDocuments(Continuation continuation) {
        return np0.O(continuation, __db, true, false, new NoArgAction(24));
    }

    @Override
    public Object unresolvedPaymentAttempts(Continuation continuation) {
        return np0.O(continuation, __db, true, false, new NoArgAction(22));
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
                new MultiArgAction(failedAttempts, disabledUntilEpochMillis, operatorId));
    }

    @Override
    public Object updatePaymentAttempt(String clientSaleId, String status, long providerAmountMinorUnits,
            String currency, String authorizationReference, String completedAtEpochSeconds, String failureMessage,
            String updatedAtEpochSeconds, Continuation continuation) {
        // The arguments are reordered from the signature, and every one except the long amount is
        // a String. Swapping two of the Strings would compile and write the wrong columns. The
        // amount stays a long in minor units; it is not converted here.
        return np0.O(continuation, __db, false, true,
                new PaymentAttemptAction(authorizationReference, completedAtEpochSeconds, providerAmountMinorUnits,
                        failureMessage, updatedAtEpochSeconds, clientSaleId, status, currency));
    }

    @Override
    public Object updateTransactionFiscalState(String clientSaleId, String fiscalState, String externalFiscalId,
            String fiscalIssuedAtEpochSeconds, Continuation continuation) {
        // This call has the same shape as the one in updateTransactionSyncState; the integer
        // before clientSaleId is the only argument that tells the two updates apart.
        return np0.O(continuation, __db, false, true,
                new TransactionSyncAction(fiscalState, externalFiscalId, fiscalIssuedAtEpochSeconds, 1, clientSaleId));
    }

    @Override
    public Object updateTransactionSyncState(String clientSaleId, String deliveryState, String serverVersion,
            String syncedAtEpochSeconds, Continuation continuation) {
        // Same action class as updateTransactionFiscalState, which differs only in that integer.
        // Here the three Strings are the delivery state, the server version and the sync time, in
        // that order.
        return np0.O(continuation, __db, false, true,
                new TransactionSyncAction(deliveryState, serverVersion, syncedAtEpochSeconds, 0, clientSaleId));
    }

    @Override
    public Object upsertCatalogSyncState(CatalogSyncStateEntity value, Continuation continuation) {
        // Upserts use the same suspend-or-Unit pattern as the inserts above.
        Object result = np0.O(continuation, __db, false, true, new IndexedEntityAction(7, this, value));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object upsertCustomer(CustomerEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new EntityAction(26, this, value));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object upsertCustomerPrivacySyncState(CustomerPrivacySyncStateEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new IndexedEntityAction(8, this, value));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object upsertEmbeddedBarcodePolicy(EmbeddedBarcodePolicyEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new IndexedEntityAction(17, this, value));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object upsertEnrollment(EnrollmentEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new EntityAction(25, this, value));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object upsertFiscalPolicy(FiscalPolicyEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new IndexedEntityAction(11, this, value));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object upsertLoyaltyAccount(LoyaltyAccountEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new EntityAction(29, this, value));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object upsertLoyaltyPolicy(LoyaltyPolicyEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new IndexedEntityAction(12, this, value));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object upsertOperatorDirectory(OperatorDirectoryEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new IndexedEntityAction(13, this, value));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object upsertOperatorSecurityPolicy(OperatorSecurityPolicyEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new IndexedEntityAction(20, this, value));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object upsertTenderPolicy(TenderPolicyEntity value, Continuation continuation) {
        Object result = np0.O(continuation, __db, false, true, new IndexedEntityAction(9, this, value));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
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
