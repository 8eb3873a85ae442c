/*
 * Saves a loyalty account with INSERT OR REPLACE, so writing an account whose row conflicts
 * overwrites balancePoints and version rather than failing.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.SqlStatement;
import unnamed.InsertionAdapter;

public final class LoyaltyAccountInsertionAdapter extends InsertionAdapter<LoyaltyAccountEntity> {
  @Override
  public void bind(SqlStatement statement, LoyaltyAccountEntity entity) {
    statement.bindText(1, entity.getCustomerId());
    statement.bindLong(2, entity.getBalancePoints());
    statement.bindLong(3, entity.getVersion());
  }

  @Override
  public String createQuery() {
    // Columns follow bind's order: customerId, balancePoints, version.
    return "INSERT OR REPLACE INTO `loyalty_accounts` (`customerId`,`balancePoints`,`version`) VALUES (?,?,?)";
  }
}
