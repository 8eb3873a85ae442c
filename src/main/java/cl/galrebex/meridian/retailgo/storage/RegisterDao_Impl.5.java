package cl.galrebex.meridian.retailgo.storage;

import java.util.ArrayList;
import java.util.List;
import unnamed.ColumnIndexes;
import unnamed.InsertionAdapter;
import unnamed.SqlConnection;
import unnamed.SqlStatement;
import unnamed.Unit;

/**
 * A data-access object with one insertion adapter per entity type. Its query helpers are static
 * and take the SQL text and the connection as arguments. The public run methods supply the fixed
 * SQL text, or the DAO instance for inserts, and delegate to the matching private helper.
 */
public final class RegisterDao_Impl implements RegisterDao {
    /**
     * Each insert helper uses only the adapter for its own entity type. The adapters are final, so
     * they are set once and shared by every insert.
     */
    private final InsertionAdapter __insertAdapterOfGiftCardAuthorizationEntity;
    private final InsertionAdapter __insertAdapterOfGiftCardReversalEntity;
    private final InsertionAdapter __insertAdapterOfLoyaltyMovementEntity;
    private final InsertionAdapter __insertAdapterOfLoyaltyOutboxEntity;
    private final InsertionAdapter __insertAdapterOfEmbeddedBarcodeRuleEntity;
    private final InsertionAdapter __insertAdapterOfOperatorEntity;
    private final InsertionAdapter __insertAdapterOfCashSessionEntity;
    private final InsertionAdapter __insertAdapterOfCashMovementEntity;
    private final InsertionAdapter __insertAdapterOfCashSessionClosureEntity;
    private final InsertionAdapter __insertAdapterOfCashClosureOutboxEntity;
    private final InsertionAdapter __insertAdapterOfCatalogEntity;
    private final InsertionAdapter __insertAdapterOfInventoryEntity;
    private final InsertionAdapter __insertAdapterOfPromotionRuleEntity;
    private final InsertionAdapter __insertAdapterOfCustomerOutboxEntity;
    private final InsertionAdapter __insertAdapterOfFiscalDocumentEntity;
    private final InsertionAdapter __insertAdapterOfFiscalOutboxEntity;
    private final InsertionAdapter __insertAdapterOfInventoryMovementEntity;
    private final InsertionAdapter __insertAdapterOfInventoryOutboxEntity;
    private final InsertionAdapter __insertAdapterOfSaleEntity;
    private final InsertionAdapter __insertAdapterOfTransactionStateEntity;
    private final InsertionAdapter __insertAdapterOfSaleLineEntity;
    private final InsertionAdapter __insertAdapterOfTenderEntity;
    private final InsertionAdapter __insertAdapterOfJournalEntity;
    private final InsertionAdapter __insertAdapterOfOutboxEntity;
    private final InsertionAdapter __insertAdapterOfSaleAdjustmentTenderEntity;
    private final InsertionAdapter __insertAdapterOfHeldSaleEntity;
    private final InsertionAdapter __insertAdapterOfHeldSaleLineEntity;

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
}
