/*
 * Appends one loyalty movement row with INSERT OR ABORT, so a conflicting row makes the insert
 * fail instead of overwriting an earlier movement; bind fills the nine placeholders in
 * createQuery's column order.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.SqlStatement;
import unnamed.InsertionAdapter;

public final class LoyaltyMovementInsertionAdapter extends InsertionAdapter<LoyaltyMovementEntity> {
  @Override
  public void bind(SqlStatement statement, LoyaltyMovementEntity entity) {
    statement.bindText(1, entity.getMovementId());
    statement.bindText(2, entity.getCustomerId());
    statement.bindText(3, entity.getTransactionId());
    statement.bindText(4, entity.getType());
    // The delta and the before and after balances are bound as the entity holds them; nothing here
    // checks that they agree.
    statement.bindLong(5, entity.getPointsDelta());
    statement.bindLong(6, entity.getBalanceBeforePoints());
    statement.bindLong(7, entity.getBalanceAfterPoints());
    statement.bindLong(8, entity.getPolicyVersion());
    statement.bindText(9, entity.getOccurredAt());
  }

  @Override
  public String createQuery() {
    return "INSERT OR ABORT INTO `loyalty_movements` (`movementId`,`customerId`,`transactionId`,`type`,`pointsDelta`,`balanceBeforePoints`,`balanceAfterPoints`,`policyVersion`,`occurredAt`) VALUES (?,?,?,?,?,?,?,?,?)";
  }
}
