package cl.galrebex.meridian.retailgo.storage;

import java.util.ArrayList;
import java.util.List;
import unnamed.dg0;
import unnamed.l32;
import unnamed.pi1;
import unnamed.ri1;

/**
 * Each statement body prepares the SQL on the given connection, binds parameters by 1-based
 * position and reads result columns by 0-based index. It closes the statement in finally, so the
 * statement is released even when reading a row throws.
 */
public final class RegisterDao_Impl implements RegisterDao {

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

    public static l32 runInsertTransactionState(RegisterDao_Impl dao, TransactionStateEntity entity, pi1 connection) {
        return insertTransactionState$lambda$0(dao, entity, connection);
    }

    public static l32 runClearPromotionRules(pi1 connection) {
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

    public static l32 runUpsertEmbeddedBarcodePolicy(RegisterDao_Impl dao, EmbeddedBarcodePolicyEntity entity,
            pi1 connection) {
        return upsertEmbeddedBarcodePolicy$lambda$0(dao, entity, connection);
    }

    public static l32 runInsertSession(RegisterDao_Impl dao, CashSessionEntity entity, pi1 connection) {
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

    public static l32 runInsertCashMovement(RegisterDao_Impl dao, CashMovementEntity entity, pi1 connection) {
        return insertCashMovement$lambda$0(dao, entity, connection);
    }

    public static l32 runClearEmbeddedBarcodeRules(pi1 connection) {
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

    public static l32 runInsertPromotionRules(RegisterDao_Impl dao, List rules, pi1 connection) {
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

    public static l32 runInsertGiftCardReversals(RegisterDao_Impl dao, List reversals, pi1 connection) {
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

    private static final l32 clearCatalog$lambda$0(String sql, pi1 connection) {
        try {
            ri1 statement = connection.s(sql);
            try {
                // A single step runs the statement; there is no result row to read.
                statement.k();
            } finally {
                statement.close();
            }
            return l32.a;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final l32 clearEmbeddedBarcodeRules$lambda$0(String sql, pi1 connection) {
        try {
            ri1 statement = connection.s(sql);
            try {
                // A single step runs the DELETE; the rules are then empty until they are inserted
                // again.
                statement.k();
            } finally {
                statement.close();
            }
            return l32.a;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
