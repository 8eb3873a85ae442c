/*
 * Records one cash movement with INSERT OR ABORT, so a row that conflicts with a stored one fails
 * the insert.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$16 extends InsertionAdapter {
  @Override
  public String createQuery() {
    return "INSERT OR ABORT INTO `cash_movements` (`movementId`,`sessionId`,`type`,`amountMinor`,`reason`,`operatorId`,`occurredAt`) VALUES (?,?,?,?,?,?,?)";
  }

  /**
   * All seven values are bound in query order with no null checks: amountMinor as an integer, the
   * rest as text.
   */
  public void bind(SqlStatement sqlStatement, CashMovementEntity value) {
    sqlStatement.getClass();
    value.getClass();
    sqlStatement.bindString(1, value.getMovementId());
    sqlStatement.bindString(2, value.getSessionId());
    sqlStatement.bindString(3, value.getType());
    sqlStatement.bindLong(4, value.getAmountMinor());
    sqlStatement.bindString(5, value.getReason());
    sqlStatement.bindString(6, value.getOperatorId());
    sqlStatement.bindString(7, value.getOccurredAt());
  }

  @Override
  public void bind(SqlStatement sqlStatement, Object value) {
    bind(sqlStatement, (CashMovementEntity) value);
  }
}
