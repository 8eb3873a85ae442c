/*
 * Inserts a cash session with INSERT OR ABORT, so the insert fails on a constraint conflict. Each
 * field that describes closing the session is nullable and is bound as SQL NULL when absent, so an
 * open session can be stored with only its opening data.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$15 extends InsertionAdapter {
  @Override
  public String createQuery() {
    return "INSERT OR ABORT INTO `cash_sessions` (`sessionId`,`openedAt`,`openingFloatMinor`,`openedByOperatorId`,`closedAt`,`closedByOperatorId`,`expectedCashMinor`,`declaredCashMinor`,`varianceMinor`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Positions 1 to 4 are bound without null checks. Positions 5 to 9 are each tested first,
   * because their getters return a nullable String or a boxed Long.
   */
  public void bind(SqlStatement sqlStatement, CashSessionEntity value) {
    sqlStatement.getClass();
    value.getClass();
    sqlStatement.bindString(1, value.getSessionId());
    sqlStatement.bindString(2, value.getOpenedAt());
    sqlStatement.bindLong(3, value.getOpeningFloatMinor());
    sqlStatement.bindString(4, value.getOpenedByOperatorId());
    String closedAt = value.getClosedAt();
    if (closedAt == null) {
      sqlStatement.bindNull(5);
    } else {
      sqlStatement.bindString(5, closedAt);
    }
    String closedByOperatorId = value.getClosedByOperatorId();
    if (closedByOperatorId == null) {
      sqlStatement.bindNull(6);
    } else {
      sqlStatement.bindString(6, closedByOperatorId);
    }
    // The boxed Long lets a missing total be stored as NULL, while a value of 0 is bound as
    // integer 0, so zero stays distinct from absent.
    Long expectedCashMinor = value.getExpectedCashMinor();
    if (expectedCashMinor == null) {
      sqlStatement.bindNull(7);
    } else {
      sqlStatement.bindLong(7, expectedCashMinor);
    }
    Long declaredCashMinor = value.getDeclaredCashMinor();
    if (declaredCashMinor == null) {
      sqlStatement.bindNull(8);
    } else {
      sqlStatement.bindLong(8, declaredCashMinor);
    }
    // This is the last optional field: after binding NULL the method returns, which skips the
    // integer bind below.
    Long varianceMinor = value.getVarianceMinor();
    if (varianceMinor == null) {
      sqlStatement.bindNull(9);
      return;
    }
    sqlStatement.bindLong(9, varianceMinor);
  }

  @Override
  public void bind(SqlStatement sqlStatement, Object value) {
    bind(sqlStatement, (CashSessionEntity) value);
  }
}
