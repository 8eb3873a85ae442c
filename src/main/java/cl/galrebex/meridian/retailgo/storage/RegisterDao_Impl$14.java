/*
 * Writes the operator directory row, a singletonId and a version, with INSERT OR REPLACE, so a
 * conflicting row is overwritten rather than rejected.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$14 extends InsertionAdapter {
  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `operator_directory` (`singletonId`,`version`) VALUES (?,?)";
  }

  public void bind(SqlStatement sqlStatement, OperatorDirectoryEntity value) {
    sqlStatement.getClass();
    value.getClass();
    // Both values are bound as integers, in column order.
    sqlStatement.bindLong(1, value.getSingletonId());
    sqlStatement.bindLong(2, value.getVersion());
  }

  @Override
  public void bind(SqlStatement sqlStatement, Object value) {
    bind(sqlStatement, (OperatorDirectoryEntity) value);
  }
}
