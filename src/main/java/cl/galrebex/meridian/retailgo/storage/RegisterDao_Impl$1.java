/*
 * Binds one gift card authorization to an eleven-parameter INSERT OR ABORT into
 * gift_card_authorizations. If the row breaks a uniqueness or other constraint, the insert fails
 * with an error; the row is neither skipped nor overwritten.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$1 extends InsertionAdapter {
  @Override
  public String createQuery() {
    return "INSERT OR ABORT INTO `gift_card_authorizations` (`authorizationId`,`transactionId`,`idempotencyKey`,`cardId`,`amountMinor`,`currency`,`status`,`expiresAt`,`attempts`,`lastError`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Fills positions 1 to 11 in the same order as the column list in createQuery. The getClass
   * calls throw NullPointerException on a null statement or entity before anything is bound.
   */
  public void bind(SqlStatement sqlStatement, GiftCardAuthorizationEntity value) {
    sqlStatement.getClass();
    value.getClass();
    sqlStatement.bindString(1, value.getAuthorizationId());
    sqlStatement.bindString(2, value.getTransactionId());
    sqlStatement.bindString(3, value.getIdempotencyKey());
    sqlStatement.bindString(4, value.getCardId());
    sqlStatement.bindLong(5, value.getAmountMinor());
    sqlStatement.bindString(6, value.getCurrency());
    sqlStatement.bindString(7, value.getStatus());
    sqlStatement.bindString(8, value.getExpiresAt());
    sqlStatement.bindLong(9, value.getAttempts());
    // lastError is the only optional field here, and a null value is stored as SQL NULL at
    // position 10.
    String lastError = value.getLastError();
    if (lastError == null) {
      sqlStatement.bindNull(10);
    } else {
      sqlStatement.bindString(10, lastError);
    }
    sqlStatement.bindString(11, value.getUpdatedAt());
  }

  @Override
  public void bind(SqlStatement sqlStatement, Object value) {
    bind(sqlStatement, (GiftCardAuthorizationEntity) value);
  }
}
