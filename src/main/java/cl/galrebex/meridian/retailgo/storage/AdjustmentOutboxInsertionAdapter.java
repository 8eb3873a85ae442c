/*
 * Maps one adjustment outbox entity onto a five-column insert: bind fills the placeholders of the
 * statement from createQuery in the same column order.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.SqlStatement;
import unnamed.InsertionAdapter;

public final class AdjustmentOutboxInsertionAdapter extends InsertionAdapter<AdjustmentOutboxEntity> {
  @Override
  public void bind(SqlStatement statement, AdjustmentOutboxEntity entity) {
    statement.bindText(1, entity.getIdempotencyKey());
    statement.bindText(2, entity.getAdjustmentId());
    statement.bindText(3, entity.getState());
    statement.bindLong(4, entity.getAttempts());
    // lastError is optional, so a null message is bound as SQL NULL rather than passed to
    // bindText.
    if (entity.getLastError() == null) {
      statement.bindNull(5);
    } else {
      statement.bindText(5, entity.getLastError());
    }
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a conflicting row fail the insert instead of replacing it.
    return "INSERT OR ABORT INTO `adjustment_outbox` (`idempotencyKey`,`adjustmentId`,`state`,`attempts`,`lastError`) VALUES (?,?,?,?,?)";
  }
}
