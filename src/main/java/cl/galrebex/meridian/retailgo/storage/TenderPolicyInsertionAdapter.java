/*
 * Writes the tender policy row with INSERT OR REPLACE, so saving again overwrites the conflicting
 * row; bind fills nine placeholders in createQuery's column order.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.SqlStatement;
import unnamed.InsertionAdapter;

public final class TenderPolicyInsertionAdapter extends InsertionAdapter<TenderPolicyEntity> {
  @Override
  public void bind(SqlStatement statement, TenderPolicyEntity entity) {
    statement.bindLong(1, entity.getSingletonId());
    statement.bindLong(2, entity.getVersion());
    // Each boolean flag is stored as an integer, 1 for true and 0 for false; for example,
    // cashEnabled false binds 0.
    statement.bindLong(3, (long) (entity.getCashEnabled() ? 1 : 0));
    statement.bindLong(4, (long) (entity.getExternalCardEnabled() ? 1 : 0));
    statement.bindLong(5, (long) (entity.getExternalOtherEnabled() ? 1 : 0));
    statement.bindText(6, entity.getExternalOtherLabel());
    statement.bindLong(7, (long) (entity.getSplitCardCashEnabled() ? 1 : 0));
    statement.bindText(8, entity.getUpdatedAt());
    // giftCardEnabled is bound last, at index 9 after updatedAt, to match its place at the end of
    // the column list.
    statement.bindLong(9, (long) (entity.getGiftCardEnabled() ? 1 : 0));
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `tender_policy` (`singletonId`,`version`,`cashEnabled`,`externalCardEnabled`,`externalOtherEnabled`,`externalOtherLabel`,`splitCardCashEnabled`,`updatedAt`,`giftCardEnabled`) VALUES (?,?,?,?,?,?,?,?,?)";
  }
}
