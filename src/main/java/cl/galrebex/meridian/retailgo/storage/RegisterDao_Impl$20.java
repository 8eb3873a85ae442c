/*
 * Adds an inventory row with INSERT OR IGNORE. If the row conflicts with a stored one, the stored
 * counts are kept and the new values are dropped without an error.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$20 extends InsertionAdapter {
  @Override
  public String createQuery() {
    return "INSERT OR IGNORE INTO `inventory` (`sku`,`onHand`,`onHandMilli`) VALUES (?,?,?)";
  }

  /**
   * sku is bound as text, and onHand and onHandMilli are both bound as integers.
   */
  public void bind(SqlStatement sqlStatement, InventoryEntity value) {
    sqlStatement.getClass();
    value.getClass();
    sqlStatement.bindString(1, value.getSku());
    sqlStatement.bindLong(2, value.getOnHand());
    sqlStatement.bindLong(3, value.getOnHandMilli());
  }

  @Override
  public void bind(SqlStatement sqlStatement, Object value) {
    bind(sqlStatement, (InventoryEntity) value);
  }
}
