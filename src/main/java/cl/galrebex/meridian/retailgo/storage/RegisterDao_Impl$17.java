/*
 * Inserts one cash session closure of twenty-one columns with INSERT OR ABORT, so a closure that
 * conflicts with a stored row is rejected with an error rather than replaced. No field is
 * null-checked: money totals go in as integers, while identifiers, times and the values of
 * getDenominationsJson and getTenderDeclarationsJson go in as text.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$17 extends InsertionAdapter {
  @Override
  public String createQuery() {
    return "INSERT OR ABORT INTO `cash_session_closures` (`eventId`,`schemaVersion`,`idempotencyKey`,`sessionId`,`storeId`,`registerId`,`businessDate`,`openedAt`,`closedAt`,`openedByOperatorId`,`closedByOperatorId`,`currency`,`openingFloatMinor`,`cashSalesMinor`,`paidInMinor`,`paidOutMinor`,`expectedCashMinor`,`declaredCashMinor`,`varianceMinor`,`denominationsJson`,`tenderDeclarationsJson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Parameter numbers follow the column list in createQuery one to one. Adding or reordering a
   * column needs the same change in both places, or values land in the wrong columns.
   */
  public void bind(SqlStatement sqlStatement, CashSessionClosureEntity value) {
    sqlStatement.getClass();
    value.getClass();
    sqlStatement.bindString(1, value.getEventId());
    sqlStatement.bindLong(2, value.getSchemaVersion());
    sqlStatement.bindString(3, value.getIdempotencyKey());
    sqlStatement.bindString(4, value.getSessionId());
    sqlStatement.bindString(5, value.getStoreId());
    sqlStatement.bindString(6, value.getRegisterId());
    sqlStatement.bindString(7, value.getBusinessDate());
    sqlStatement.bindString(8, value.getOpenedAt());
    sqlStatement.bindString(9, value.getClosedAt());
    sqlStatement.bindString(10, value.getOpenedByOperatorId());
    sqlStatement.bindString(11, value.getClosedByOperatorId());
    sqlStatement.bindString(12, value.getCurrency());
    // Positions 13 to 19 hold the money amounts, bound with bindLong. Nothing here checks them
    // against one another, so the variance is stored exactly as the entity gives it.
    sqlStatement.bindLong(13, value.getOpeningFloatMinor());
    sqlStatement.bindLong(14, value.getCashSalesMinor());
    sqlStatement.bindLong(15, value.getPaidInMinor());
    sqlStatement.bindLong(16, value.getPaidOutMinor());
    sqlStatement.bindLong(17, value.getExpectedCashMinor());
    sqlStatement.bindLong(18, value.getDeclaredCashMinor());
    sqlStatement.bindLong(19, value.getVarianceMinor());
    sqlStatement.bindString(20, value.getDenominationsJson());
    sqlStatement.bindString(21, value.getTenderDeclarationsJson());
  }

  @Override
  public void bind(SqlStatement sqlStatement, Object value) {
    bind(sqlStatement, (CashSessionClosureEntity) value);
  }
}
