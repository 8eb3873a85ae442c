/*
 * Inserts a loyalty outbox row for a movement id, failing on conflict because of OR ABORT; bind
 * follows the four-column order of createQuery.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.SqlStatement;
import unnamed.InsertionAdapter;

public final class LoyaltyOutboxInsertionAdapter extends InsertionAdapter<LoyaltyOutboxEntity> {
  @Override
  public void bind(SqlStatement statement, LoyaltyOutboxEntity entity) {
    statement.bindText(1, entity.getMovementId());
    statement.bindText(2, entity.getState());
    statement.bindLong(3, entity.getAttempts());
    // A null lastError is bound as SQL NULL.
    if (entity.getLastError() == null) {
      statement.bindNull(4);
    } else {
      statement.bindText(4, entity.getLastError());
    }
  }

  @Override
  public String createQuery() {
    return "INSERT OR ABORT INTO `loyalty_outbox` (`movementId`,`state`,`attempts`,`lastError`) VALUES (?,?,?,?)";
  }
}
