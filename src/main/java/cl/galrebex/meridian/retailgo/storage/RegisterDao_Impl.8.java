package cl.galrebex.meridian.retailgo.storage;

import java.util.ArrayList;
import java.util.List;
import unnamed.ColumnIndexes;
import unnamed.SqlConnection;
import unnamed.SqlStatement;
import unnamed.Unit;

/**
 * Each helper here prepares the given SQL on the caller's connection, binds values by position,
 * maps rows to entities and closes the statement in a finally block. The SQL text is passed in or
 * fixed in the public wrappers, so bind positions and column names must stay in step with that
 * text.
 */
public final class RegisterDao_Impl implements RegisterDao {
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

  public static String adjustmentDeliveryState2(String adjustmentId, SqlConnection _connection)
      throws java.lang.Exception {
    // This public entry point fixes the SQL and passes it with the id to the private mapper.
    return adjustmentDeliveryState$lambda$0("SELECT state FROM adjustment_outbox WHERE adjustmentId=?",
        adjustmentId, _connection);
  }

  public static List adjustmentLines2(String adjustmentId, SqlConnection _connection)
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

  public static List allCatalogItems2(SqlConnection _connection) {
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
}
