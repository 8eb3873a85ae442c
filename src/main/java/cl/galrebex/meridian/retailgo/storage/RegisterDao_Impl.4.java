package cl.galrebex.meridian.retailgo.storage;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColumnIndexes;
import unnamed.DBUtil;
import unnamed.InsertionAdapter;
import unnamed.SqlConnection;
import unnamed.SqlStatement;
import unnamed.Unit;

/**
 * Row mapping for the register's tables. Columns are found by name rather than position, so SELECT
 * * and column order in the schema do not matter. Each mapper reads only the columns it names.
 */
public final class RegisterDao_Impl implements RegisterDao {
    /**
     * Insertion adapters are held per entity type and shared by every insert made through this
     * instance.
     */
    private final InsertionAdapter __insertAdapterOfSaleAdjustmentEntity;
    private final InsertionAdapter __insertAdapterOfSaleAdjustmentLineEntity;
    private final InsertionAdapter __insertAdapterOfAdjustmentOutboxEntity;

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
}
