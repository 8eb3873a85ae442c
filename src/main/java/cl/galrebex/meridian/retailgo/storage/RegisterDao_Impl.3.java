package cl.galrebex.meridian.retailgo.storage;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColumnIndexes;
import unnamed.DBUtil;
import unnamed.SqlConnection;
import unnamed.SqlStatement;
import unnamed.Unit;

/**
 * Data-access implementation for the register's local SQL store. Every helper prepares its own
 * statement and closes it in a finally block, so the statement is released whether binding,
 * stepping or mapping fails. Write helpers return the changed-row count from DBUtil, and read
 * helpers return null or an empty list when nothing matches.
 */
public final class RegisterDao_Impl implements RegisterDao {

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
}
