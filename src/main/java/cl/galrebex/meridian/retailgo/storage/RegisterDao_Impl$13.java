/*
 * Inserts an operator with INSERT OR ABORT, so an operator whose row conflicts with a stored one
 * raises an error instead of being overwritten.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$13 extends InsertionAdapter {
  @Override
  public String createQuery() {
    return "INSERT OR ABORT INTO `operators` (`operatorId`,`displayName`,`role`,`pinAlgorithm`,`pinIterations`,`pinSaltBase64`,`pinHashBase64`,`active`,`failedPinAttempts`,`pinLockedUntil`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  public void bind(SqlStatement sqlStatement, OperatorEntity value) {
    sqlStatement.getClass();
    value.getClass();
    sqlStatement.bindString(1, value.getOperatorId());
    sqlStatement.bindString(2, value.getDisplayName());
    sqlStatement.bindString(3, value.getRole());
    sqlStatement.bindString(4, value.getPinAlgorithm());
    sqlStatement.bindLong(5, value.getPinIterations());
    sqlStatement.bindString(6, value.getPinSaltBase64());
    sqlStatement.bindString(7, value.getPinHashBase64());
    // SQLite has no boolean type, so active is stored as integer 1 for true and 0 for false.
    sqlStatement.bindLong(8, value.getActive() ? 1 : 0);
    sqlStatement.bindLong(9, value.getFailedPinAttempts());
    // The lock time is optional. When it is null, position 10 is bound to NULL and the method
    // returns; otherwise it is stored as text.
    String pinLockedUntil = value.getPinLockedUntil();
    if (pinLockedUntil == null) {
      sqlStatement.bindNull(10);
      return;
    }
    sqlStatement.bindString(10, pinLockedUntil);
  }

  @Override
  public void bind(SqlStatement sqlStatement, Object value) {
    bind(sqlStatement, (OperatorEntity) value);
  }
}
