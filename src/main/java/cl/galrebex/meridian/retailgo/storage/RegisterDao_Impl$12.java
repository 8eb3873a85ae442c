/*
 * Stores the operator security policy with INSERT OR REPLACE, so a conflicting row is removed and
 * replaced by the new one rather than raising an error.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$12 extends InsertionAdapter {
  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `operator_security_policy` (`singletonId`,`version`,`minimumPinLength`,`maximumPinLength`,`maximumFailedAttempts`,`lockDurationSeconds`,`pinIterations`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)";
  }

  /**
   * Positions 1 to 7 are numeric and bound with bindLong, which leaves only updatedAt as text;
   * none of them is checked for null.
   */
  public void bind(SqlStatement sqlStatement, OperatorSecurityPolicyEntity value) {
    sqlStatement.getClass();
    value.getClass();
    sqlStatement.bindLong(1, value.getSingletonId());
    sqlStatement.bindLong(2, value.getVersion());
    sqlStatement.bindLong(3, value.getMinimumPinLength());
    sqlStatement.bindLong(4, value.getMaximumPinLength());
    sqlStatement.bindLong(5, value.getMaximumFailedAttempts());
    sqlStatement.bindLong(6, value.getLockDurationSeconds());
    sqlStatement.bindLong(7, value.getPinIterations());
    sqlStatement.bindString(8, value.getUpdatedAt());
  }

  @Override
  public void bind(SqlStatement sqlStatement, Object value) {
    bind(sqlStatement, (OperatorSecurityPolicyEntity) value);
  }
}
