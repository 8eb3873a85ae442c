/*
 * Inserts a gift card reversal with INSERT OR ABORT, so a reversal that conflicts with a stored
 * row causes an error rather than being replaced or ignored.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$2 extends InsertionAdapter {
  @Override
  public String createQuery() {
    return "INSERT OR ABORT INTO `gift_card_reversals` (`reversalId`,`adjustmentId`,`authorizationId`,`amountMinor`,`currency`,`status`,`attempts`,`lastError`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Binds nine positions in createQuery's column order. The getClass calls throw
   * NullPointerException first if the statement or entity is null.
   */
  public void bind(SqlStatement sqlStatement, GiftCardReversalEntity value) {
    sqlStatement.getClass();
    value.getClass();
    sqlStatement.bindString(1, value.getReversalId());
    sqlStatement.bindString(2, value.getAdjustmentId());
    sqlStatement.bindString(3, value.getAuthorizationId());
    sqlStatement.bindLong(4, value.getAmountMinor());
    sqlStatement.bindString(5, value.getCurrency());
    sqlStatement.bindString(6, value.getStatus());
    sqlStatement.bindLong(7, value.getAttempts());
    // Only lastError is optional and becomes NULL at position 8; updatedAt is still bound after it
    // in either case.
    String lastError = value.getLastError();
    if (lastError == null) {
      sqlStatement.bindNull(8);
    } else {
      sqlStatement.bindString(8, lastError);
    }
    sqlStatement.bindString(9, value.getUpdatedAt());
  }

  @Override
  public void bind(SqlStatement sqlStatement, Object value) {
    bind(sqlStatement, (GiftCardReversalEntity) value);
  }
}
