/*
 * Stores a held sale header with INSERT OR REPLACE, so saving a conflicting sale overwrites it;
 * bind supplies the five values in createQuery's column order.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.SqlStatement;
import unnamed.InsertionAdapter;

public final class HeldSaleInsertionAdapter extends InsertionAdapter<HeldSaleEntity> {
  @Override
  public void bind(SqlStatement statement, HeldSaleEntity entity) {
    statement.bindText(1, entity.getHeldSaleId());
    statement.bindText(2, entity.getLabel());
    statement.bindText(3, entity.getOperatorId());
    statement.bindText(4, entity.getHeldAt());
    // Coupon codes arrive already packed into one text value.
    statement.bindText(5, entity.getCouponCodesPacked());
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `held_sales` (`heldSaleId`,`label`,`operatorId`,`heldAt`,`couponCodesPacked`) VALUES (?,?,?,?,?)";
  }
}
