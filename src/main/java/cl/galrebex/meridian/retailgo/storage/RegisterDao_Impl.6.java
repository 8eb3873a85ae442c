package cl.galrebex.meridian.retailgo.storage;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColumnIndexes;
import unnamed.DBUtil;
import unnamed.SqlConnection;
import unnamed.SqlStatement;
import unnamed.Unit;

/**
 * Storage access for the register. Each static entry point holds its SQL text and hands it, with
 * its arguments, to a helper that prepares, binds, steps and closes the statement on the given
 * connection.
 */
public final class RegisterDao_Impl implements RegisterDao {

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
      throw rethrow(e);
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
      throw rethrow(e);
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
      throw rethrow(e);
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
      throw rethrow(e);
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
      throw rethrow(e);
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
      throw rethrow(e);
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
      throw rethrow(e);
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
      throw rethrow(e);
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
      throw rethrow(e);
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
      throw rethrow(e);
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
      throw rethrow(e);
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
      throw rethrow(e);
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
      throw rethrow(e);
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
      throw rethrow(e);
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
      throw rethrow(e);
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
      throw rethrow(e);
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
      throw rethrow(e);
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
      throw rethrow(e);
    }
  }
}
