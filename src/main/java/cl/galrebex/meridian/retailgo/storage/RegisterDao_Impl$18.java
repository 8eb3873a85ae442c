/*
 * Queues a cash closure outbox entry with INSERT OR ABORT, so an entry that hits a uniqueness
 * constraint fails instead of being silently dropped.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$18 extends InsertionAdapter {
  @Override
  public String createQuery() {
    return "INSERT OR ABORT INTO `cash_closure_outbox` (`idempotencyKey`,`eventId`,`state`,`attempts`,`lastError`) VALUES (?,?,?,?,?)";
  }

  public void bind(SqlStatement sqlStatement, CashClosureOutboxEntity value) {
    sqlStatement.getClass();
    value.getClass();
    sqlStatement.bindString(1, value.getIdempotencyKey());
    sqlStatement.bindString(2, value.getEventId());
    sqlStatement.bindString(3, value.getState());
    sqlStatement.bindLong(4, value.getAttempts());
    // lastError is the only optional field: a null value is bound as SQL NULL and the method
    // returns early.
    String lastError = value.getLastError();
    if (lastError == null) {
      sqlStatement.bindNull(5);
      return;
    }
    sqlStatement.bindString(5, lastError);
  }

  @Override
  public void bind(SqlStatement sqlStatement, Object value) {
    bind(sqlStatement, (CashClosureOutboxEntity) value);
  }
}
