/*
 * Writes a payment attempt with INSERT OR IGNORE. If the new row collides with a stored one on a
 * uniqueness constraint, SQLite skips it without error and the stored attempt stays unchanged.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$10 extends InsertionAdapter {
  @Override
  public String createQuery() {
    return "INSERT OR IGNORE INTO `payment_attempts` (`idempotencyKey`,`transactionId`,`amountMinor`,`currency`,`status`,`providerReference`,`failureReason`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)";
  }

  /**
   * Binds eight positions that match the query's column list, and only positions 6 and 7 may be
   * null.
   */
  public void bind(SqlStatement sqlStatement, PaymentAttemptEntity value) {
    sqlStatement.getClass();
    value.getClass();
    sqlStatement.bindString(1, value.getIdempotencyKey());
    sqlStatement.bindString(2, value.getTransactionId());
    sqlStatement.bindLong(3, value.getAmountMinor());
    sqlStatement.bindString(4, value.getCurrency());
    sqlStatement.bindString(5, value.getStatus());
    // A null provider reference becomes SQL NULL, not text.
    String providerReference = value.getProviderReference();
    if (providerReference == null) {
      sqlStatement.bindNull(6);
    } else {
      sqlStatement.bindString(6, providerReference);
    }
    String failureReason = value.getFailureReason();
    if (failureReason == null) {
      sqlStatement.bindNull(7);
    } else {
      sqlStatement.bindString(7, failureReason);
    }
    sqlStatement.bindString(8, value.getUpdatedAt());
  }

  /**
   * This is the untyped entry point of the adapter base, and an object that is not a
   * PaymentAttemptEntity fails the cast with ClassCastException.
   */
  @Override
  public void bind(SqlStatement sqlStatement, Object value) {
    bind(sqlStatement, (PaymentAttemptEntity) value);
  }
}
