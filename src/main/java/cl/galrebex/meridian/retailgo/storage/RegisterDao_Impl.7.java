package cl.galrebex.meridian.retailgo.storage;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColumnIndexes;
import unnamed.InsertionAdapter;
import unnamed.SqlConnection;
import unnamed.SqlStatement;
import unnamed.bg0;
import unnamed.l32;

/**
 * Each query body is a static method that takes its SQL and a connection and closes its statement
 * in finally. The public ...On methods pair each body with its SQL text.
 */
public final class RegisterDao_Impl implements RegisterDao {
  /**
   * Used only by reservePaymentAttempt to insert a payment attempt and return the new id.
   */
  private final InsertionAdapter __insertAdapterOfPaymentAttemptEntity;

  /**
   * The limit fills the single placeholder, and the statement is closed in finally even when
   * reading fails. An empty result gives an empty list, never null. Any Throwable is passed
   * through rethrow$.
   */
  private static final List pendingCashClosureOutbox$lambda$0(String sql, int limit, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        statement.bindLong(1, limit);
        int idempotencyKeyIndex = ColumnIndexes.find(statement, "idempotencyKey");
        int eventIdIndex = ColumnIndexes.find(statement, "eventId");
        int stateIndex = ColumnIndexes.find(statement, "state");
        int attemptsIndex = ColumnIndexes.find(statement, "attempts");
        int lastErrorIndex = ColumnIndexes.find(statement, "lastError");
        List rows = new ArrayList();

        while (statement.step()) {
          String idempotencyKey = statement.getText(idempotencyKeyIndex);
          String eventId = statement.getText(eventIdIndex);
          String state = statement.getText(stateIndex);
          // attempts is stored as a long and narrowed to int here. The same narrowing is used in
          // every outbox reader.
          int attempts = (int) statement.getLong(attemptsIndex);
          String lastError;
          // lastError is the only nullable column in this row. The other columns are read
          // directly.
          if (statement.isNull(lastErrorIndex)) {
            lastError = null;
          } else {
            lastError = statement.getText(lastErrorIndex);
          }

          rows.add(new CashClosureOutboxEntity(idempotencyKey, eventId, state, attempts, lastError));
        }

        return rows;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * A query that returns no row counts as 0. The first column is narrowed to int.
   */
  private static final int pendingCount$lambda$0(String sql, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        int count;
        if (statement.step()) {
          count = (int) statement.getLong(0);
        } else {
          count = 0;
        }

        return count;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * The single placeholder takes limit. customerUpdatedAt is read as text as stored. Only
   * lastError may be NULL.
   */
  private static final List pendingCustomerOutbox$lambda$0(String sql, int limit, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        statement.bindLong(1, limit);
        int eventIdIndex = ColumnIndexes.find(statement, "eventId");
        int customerIdIndex = ColumnIndexes.find(statement, "customerId");
        int customerUpdatedAtIndex = ColumnIndexes.find(statement, "customerUpdatedAt");
        int stateIndex = ColumnIndexes.find(statement, "state");
        int attemptsIndex = ColumnIndexes.find(statement, "attempts");
        int lastErrorIndex = ColumnIndexes.find(statement, "lastError");
        List rows = new ArrayList();

        while (statement.step()) {
          String eventId = statement.getText(eventIdIndex);
          String customerId = statement.getText(customerIdIndex);
          String customerUpdatedAt = statement.getText(customerUpdatedAtIndex);
          String state = statement.getText(stateIndex);
          int attempts = (int) statement.getLong(attemptsIndex);
          String lastError;
          if (statement.isNull(lastErrorIndex)) {
            lastError = null;
          } else {
            lastError = statement.getText(lastErrorIndex);
          }

          rows.add(new CustomerOutboxEntity(eventId, customerId, customerUpdatedAt, state, attempts, lastError));
        }

        return rows;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * The single placeholder takes limit, and rows come back in the order the SQL gives. lastError
   * is the only nullable column.
   */
  private static final List pendingFiscalOutbox$lambda$0(String sql, int limit, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        statement.bindLong(1, limit);
        int submissionIdIndex = ColumnIndexes.find(statement, "submissionId");
        int stateIndex = ColumnIndexes.find(statement, "state");
        int attemptsIndex = ColumnIndexes.find(statement, "attempts");
        int lastErrorIndex = ColumnIndexes.find(statement, "lastError");
        List rows = new ArrayList();

        while (statement.step()) {
          String submissionId = statement.getText(submissionIdIndex);
          String state = statement.getText(stateIndex);
          int attempts = (int) statement.getLong(attemptsIndex);
          String lastError;
          if (statement.isNull(lastErrorIndex)) {
            lastError = null;
          } else {
            lastError = statement.getText(lastErrorIndex);
          }

          rows.add(new FiscalOutboxEntity(submissionId, state, attempts, lastError));
        }

        return rows;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * A query that returns no row gives 0. The first column is narrowed to int.
   */
  private static final int pendingGiftCardCaptureCount$lambda$0(String sql, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        int count;
        if (statement.step()) {
          count = (int) statement.getLong(0);
        } else {
          count = 0;
        }

        return count;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Amounts stay long in minor units and are not narrowed, unlike attempts. lastError is the only
   * column checked for NULL.
   */
  private static final List pendingGiftCardCaptures$lambda$0(String sql, int limit, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        statement.bindLong(1, limit);
        int authorizationIdIndex = ColumnIndexes.find(statement, "authorizationId");
        int transactionIdIndex = ColumnIndexes.find(statement, "transactionId");
        int idempotencyKeyIndex = ColumnIndexes.find(statement, "idempotencyKey");
        int cardIdIndex = ColumnIndexes.find(statement, "cardId");
        int amountMinorIndex = ColumnIndexes.find(statement, "amountMinor");
        int currencyIndex = ColumnIndexes.find(statement, "currency");
        int statusIndex = ColumnIndexes.find(statement, "status");
        int expiresAtIndex = ColumnIndexes.find(statement, "expiresAt");
        int attemptsIndex = ColumnIndexes.find(statement, "attempts");
        int lastErrorIndex = ColumnIndexes.find(statement, "lastError");
        int updatedAtIndex = ColumnIndexes.find(statement, "updatedAt");
        List rows = new ArrayList();

        while (statement.step()) {
          String authorizationId = statement.getText(authorizationIdIndex);
          String transactionId = statement.getText(transactionIdIndex);
          String idempotencyKey = statement.getText(idempotencyKeyIndex);
          String cardId = statement.getText(cardIdIndex);
          long amountMinor = statement.getLong(amountMinorIndex);
          String currency = statement.getText(currencyIndex);
          String status = statement.getText(statusIndex);
          String expiresAt = statement.getText(expiresAtIndex);
          int attempts = (int) statement.getLong(attemptsIndex);
          String lastError;
          if (statement.isNull(lastErrorIndex)) {
            lastError = null;
          } else {
            lastError = statement.getText(lastErrorIndex);
          }
          String updatedAt = statement.getText(updatedAtIndex);

          rows.add(new GiftCardAuthorizationEntity(authorizationId, transactionId, idempotencyKey, cardId, amountMinor, currency, status, expiresAt, attempts, lastError, updatedAt));
        }

        return rows;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * A query that returns no row gives 0. The first column is narrowed to int.
   */
  private static final int pendingGiftCardReversalCount$lambda$0(String sql, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        int count;
        if (statement.step()) {
          count = (int) statement.getLong(0);
        } else {
          count = 0;
        }

        return count;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Same row shape as the capture reader, without transaction, card or expiry columns. amountMinor
   * keeps the full long.
   */
  private static final List pendingGiftCardReversals$lambda$0(String sql, int limit, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        statement.bindLong(1, limit);
        int reversalIdIndex = ColumnIndexes.find(statement, "reversalId");
        int adjustmentIdIndex = ColumnIndexes.find(statement, "adjustmentId");
        int authorizationIdIndex = ColumnIndexes.find(statement, "authorizationId");
        int amountMinorIndex = ColumnIndexes.find(statement, "amountMinor");
        int currencyIndex = ColumnIndexes.find(statement, "currency");
        int statusIndex = ColumnIndexes.find(statement, "status");
        int attemptsIndex = ColumnIndexes.find(statement, "attempts");
        int lastErrorIndex = ColumnIndexes.find(statement, "lastError");
        int updatedAtIndex = ColumnIndexes.find(statement, "updatedAt");
        List rows = new ArrayList();

        while (statement.step()) {
          String reversalId = statement.getText(reversalIdIndex);
          String adjustmentId = statement.getText(adjustmentIdIndex);
          String authorizationId = statement.getText(authorizationIdIndex);
          long amountMinor = statement.getLong(amountMinorIndex);
          String currency = statement.getText(currencyIndex);
          String status = statement.getText(statusIndex);
          int attempts = (int) statement.getLong(attemptsIndex);
          String lastError;
          if (statement.isNull(lastErrorIndex)) {
            lastError = null;
          } else {
            lastError = statement.getText(lastErrorIndex);
          }
          String updatedAt = statement.getText(updatedAtIndex);

          rows.add(new GiftCardReversalEntity(reversalId, adjustmentId, authorizationId, amountMinor, currency, status, attempts, lastError, updatedAt));
        }

        return rows;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * The single placeholder takes limit. Only lastError may be NULL.
   */
  private static final List pendingInventoryOutbox$lambda$0(String sql, int limit, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        statement.bindLong(1, limit);
        int movementIdIndex = ColumnIndexes.find(statement, "movementId");
        int stateIndex = ColumnIndexes.find(statement, "state");
        int attemptsIndex = ColumnIndexes.find(statement, "attempts");
        int lastErrorIndex = ColumnIndexes.find(statement, "lastError");
        List rows = new ArrayList();

        while (statement.step()) {
          String movementId = statement.getText(movementIdIndex);
          String state = statement.getText(stateIndex);
          int attempts = (int) statement.getLong(attemptsIndex);
          String lastError;
          if (statement.isNull(lastErrorIndex)) {
            lastError = null;
          } else {
            lastError = statement.getText(lastErrorIndex);
          }

          rows.add(new InventoryOutboxEntity(movementId, state, attempts, lastError));
        }

        return rows;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * The single placeholder takes limit. Only lastError may be NULL.
   */
  private static final List pendingLoyaltyOutbox$lambda$0(String sql, int limit, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        statement.bindLong(1, limit);
        int movementIdIndex = ColumnIndexes.find(statement, "movementId");
        int stateIndex = ColumnIndexes.find(statement, "state");
        int attemptsIndex = ColumnIndexes.find(statement, "attempts");
        int lastErrorIndex = ColumnIndexes.find(statement, "lastError");
        List rows = new ArrayList();

        while (statement.step()) {
          String movementId = statement.getText(movementIdIndex);
          String state = statement.getText(stateIndex);
          int attempts = (int) statement.getLong(attemptsIndex);
          String lastError;
          if (statement.isNull(lastErrorIndex)) {
            lastError = null;
          } else {
            lastError = statement.getText(lastErrorIndex);
          }

          rows.add(new LoyaltyOutboxEntity(movementId, state, attempts, lastError));
        }

        return rows;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * The single placeholder takes limit. idempotencyKey and transactionId are read without a null
   * check.
   */
  private static final List pendingOutbox$lambda$0(String sql, int limit, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        statement.bindLong(1, limit);
        int idempotencyKeyIndex = ColumnIndexes.find(statement, "idempotencyKey");
        int transactionIdIndex = ColumnIndexes.find(statement, "transactionId");
        int stateIndex = ColumnIndexes.find(statement, "state");
        int attemptsIndex = ColumnIndexes.find(statement, "attempts");
        int lastErrorIndex = ColumnIndexes.find(statement, "lastError");
        List rows = new ArrayList();

        while (statement.step()) {
          String idempotencyKey = statement.getText(idempotencyKeyIndex);
          String transactionId = statement.getText(transactionIdIndex);
          String state = statement.getText(stateIndex);
          int attempts = (int) statement.getLong(attemptsIndex);
          String lastError;
          if (statement.isNull(lastErrorIndex)) {
            lastError = null;
          } else {
            lastError = statement.getText(lastErrorIndex);
          }

          rows.add(new OutboxEntity(idempotencyKey, transactionId, state, attempts, lastError));
        }

        return rows;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Takes no bind parameters and returns every row the SQL selects, in the order the SQL gives.
   * Column positions are looked up by name once, before the loop, so they do not depend on the
   * order of the SELECT list.
   */
  private static final List promotionRules$lambda$0(String sql, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        int promotionIdIndex = ColumnIndexes.find(statement, "promotionId");
        int kindIndex = ColumnIndexes.find(statement, "kind");
        int targetKindIndex = ColumnIndexes.find(statement, "targetKind");
        int targetValueIndex = ColumnIndexes.find(statement, "targetValue");
        int percentOffIndex = ColumnIndexes.find(statement, "percentOff");
        int buyQuantityIndex = ColumnIndexes.find(statement, "buyQuantity");
        int getQuantityIndex = ColumnIndexes.find(statement, "getQuantity");
        int fixedUnitPriceMinorIndex = ColumnIndexes.find(statement, "fixedUnitPriceMinor");
        int minimumQuantityIndex = ColumnIndexes.find(statement, "minimumQuantity");
        int requiredCouponIndex = ColumnIndexes.find(statement, "requiredCoupon");
        int priorityIndex = ColumnIndexes.find(statement, "priority");
        int stackableIndex = ColumnIndexes.find(statement, "stackable");
        int validFromIndex = ColumnIndexes.find(statement, "validFrom");
        int validUntilIndex = ColumnIndexes.find(statement, "validUntil");
        List rows = new ArrayList();

        while (statement.step()) {
          String promotionId = statement.getText(promotionIdIndex);
          String kind = statement.getText(kindIndex);
          String targetKind = statement.getText(targetKindIndex);
          String targetValue;
          if (statement.isNull(targetValueIndex)) {
            targetValue = null;
          } else {
            targetValue = statement.getText(targetValueIndex);
          }

          int percentOff = (int) statement.getLong(percentOffIndex);
          int buyQuantity = (int) statement.getLong(buyQuantityIndex);
          int getQuantity = (int) statement.getLong(getQuantityIndex);
          // A boxed Long keeps a NULL column distinct from a price of 0. targetValue,
          // requiredCoupon, validFrom and validUntil are the other nullable columns here. Every
          // other column is read without a null check.
          Long fixedUnitPriceMinor;
          if (statement.isNull(fixedUnitPriceMinorIndex)) {
            fixedUnitPriceMinor = null;
          } else {
            fixedUnitPriceMinor = statement.getLong(fixedUnitPriceMinorIndex);
          }

          int minimumQuantity = (int) statement.getLong(minimumQuantityIndex);
          String requiredCoupon;
          if (statement.isNull(requiredCouponIndex)) {
            requiredCoupon = null;
          } else {
            requiredCoupon = statement.getText(requiredCouponIndex);
          }

          int priority = (int) statement.getLong(priorityIndex);
          boolean stackable;
          // The value is narrowed to int before the test, so only its low 32 bits decide. Any
          // nonzero stored value reads as stackable, not just 1.
          if ((int) statement.getLong(stackableIndex) != 0) {
            stackable = true;
          } else {
            stackable = false;
          }

          String validFrom;
          if (statement.isNull(validFromIndex)) {
            validFrom = null;
          } else {
            validFrom = statement.getText(validFromIndex);
          }

          String validUntil;
          if (statement.isNull(validUntilIndex)) {
            validUntil = null;
          } else {
            validUntil = statement.getText(validUntilIndex);
          }

          rows.add(new PromotionRuleEntity(promotionId, kind, targetKind, targetValue, percentOff, buyQuantity, getQuantity, fixedUnitPriceMinor, minimumQuantity, requiredCoupon, priority, stackable, validFrom, validUntil));
        }

        return rows;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Entry points that run a query body with its SQL on the given connection.
  public static int markFiscalDeliveryFailedOn(boolean deadLetter, String error, String submissionId, SqlConnection connection) {
    // deadLetter bound as 1 sends the row to DEAD_LETTER; any other value puts it back to PENDING
    // for another try. Each call adds one to attempts and keeps at most 128 characters of the
    // error. The WHERE clause matches on submissionId alone, so the update applies whatever state
    // the row is in. The return value is the number of rows changed.
    return markFiscalDeliveryFailed$lambda$0("UPDATE fiscal_outbox SET state=CASE WHEN ?=1 THEN 'DEAD_LETTER' ELSE 'PENDING' END, attempts=attempts+1, lastError=substr(?,1,128) WHERE submissionId=?", deadLetter, error, submissionId, connection);
  }

  public static List pendingAdjustmentOutboxOn(int limit, SqlConnection connection) {
    // ORDER BY rowid returns pending rows in rowid order, capped by limit.
    return pendingAdjustmentOutbox$lambda$0("SELECT * FROM adjustment_outbox WHERE state = 'PENDING' ORDER BY rowid LIMIT ?", limit, connection);
  }

  public static int markGiftCardReversalFailedOn(String error, boolean requiresReview, String updatedAt, String reversalId, SqlConnection connection) {
    // The SQL placeholders take requiresReview, error, updatedAt, reversalId in that order, which
    // differs from this method's parameter order. requiresReview is bound as 1 or 0, and 1 moves
    // the row to REQUIRES_REVIEW instead of back to PENDING. Only rows still in PENDING match, so
    // a reversal already settled or sent to review returns 0 and is left unchanged. lastError
    // keeps at most the first 128 characters, so a 300-character error is stored as characters 1
    // to 128.
    return markGiftCardReversalFailed$lambda$0("UPDATE gift_card_reversals SET status=CASE WHEN ?=1 THEN 'REQUIRES_REVIEW' ELSE 'PENDING' END,attempts=attempts+1,lastError=substr(?,1,128),updatedAt=? WHERE reversalId=? AND status='PENDING'", requiresReview, error, updatedAt, reversalId, connection);
  }

  /**
   * Removes every outbox row for the customer, whatever its state, and returns how many were
   * deleted.
   */
  public static int deleteCustomerOutboxOn(String customerId, SqlConnection connection) throws Exception {
    return deleteCustomerOutbox$lambda$0("DELETE FROM customer_outbox WHERE customerId = ?", customerId, connection);
  }

  public static int markFiscalSubmittedOn(String submissionId, SqlConnection connection) throws Exception {
    // Only a PENDING row moves to DELIVERED, so a second call for the same submission returns 0
    // and leaves attempts as it was. The successful try is counted in attempts, and lastError is
    // cleared.
    return markFiscalSubmitted$lambda$0("UPDATE fiscal_outbox SET state='DELIVERED', attempts=attempts+1, lastError=NULL WHERE submissionId=? AND state='PENDING'", submissionId, connection);
  }

  public static l32 insertAdjustmentOutboxOn(RegisterDao_Impl dao, AdjustmentOutboxEntity entity, SqlConnection connection) {
    return insertAdjustmentOutbox$lambda$0(dao, entity, connection);
  }

  /**
   * A query that yields no row returns 0, the same as a refunded total of 0. Unlike the list and
   * count queries, failures here propagate as declared exceptions and are not passed through
   * rethrow$.
   */
  private static final long refundedAmount$lambda$0(String sql, String id, SqlConnection connection) throws Exception {
    SqlStatement statement = connection.prepare(sql);

    try {
      statement.bindText(1, id);
      long amount;
      if (statement.step()) {
        amount = statement.getLong(0);
      } else {
        amount = 0L;
      }

      return amount;
    } finally {
      statement.close();
    }
  }

  /**
   * The id comes from the insert adapter held in the given dao, so the dao must be the instance
   * whose adapter is set.
   */
  private static final long reservePaymentAttempt$lambda$0(RegisterDao_Impl dao, PaymentAttemptEntity entity, SqlConnection connection) {
    return dao.__insertAdapterOfPaymentAttemptEntity.insertAndReturnId(connection, entity);
  }

  /**
   * Placeholders 1, 6 and 7 are always bound as text. Placeholders 2 to 5 take SQL NULL when their
   * argument is null. The statement is stepped once with its result ignored, and the returned
   * count comes from the connection, not from the statement.
   */
  private static final int resolveFiscalDocument$lambda$0(String sql, String first, String second, String third, String fourth, String fifth, String sixth, String seventh, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        statement.bindText(1, first);
        if (second == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, second);
        }

        if (third == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, third);
        }

        if (fourth == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, fourth);
        }

        if (fifth == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, fifth);
        }

        statement.bindText(6, sixth);
        statement.bindText(7, seventh);
        statement.step();
        return bg0.q(connection);
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * No row gives 0. The long result is narrowed to int, so a total above Integer.MAX_VALUE wraps.
   */
  private static final int returnedQuantity$lambda$0(String sql, String id, SqlConnection connection) throws Exception {
    SqlStatement statement = connection.prepare(sql);

    try {
      statement.bindText(1, id);
      int quantity;
      if (statement.step()) {
        quantity = (int) statement.getLong(0);
      } else {
        quantity = 0;
      }

      return quantity;
    } finally {
      statement.close();
    }
  }

  /**
   * The milli variant keeps the full long and does not narrow the result. No row gives 0.
   */
  private static final long returnedQuantityMilli$lambda$0(String sql, String id, SqlConnection connection) throws Exception {
    SqlStatement statement = connection.prepare(sql);

    try {
      statement.bindText(1, id);
      long quantityMilli;
      if (statement.step()) {
        quantityMilli = statement.getLong(0);
      } else {
        quantityMilli = 0L;
      }

      return quantityMilli;
    } finally {
      statement.close();
    }
  }

  public static List loyaltyMovementsOn(String customerId, int limit, SqlConnection connection) throws Exception {
    // Newest movements come first, and at most limit rows are returned for the given customer.
    return loyaltyMovements$lambda$0("SELECT * FROM loyalty_movements WHERE customerId=? ORDER BY occurredAt DESC LIMIT ?", customerId, limit, connection);
  }

  public static l32 insertLoyaltyOutboxOn(RegisterDao_Impl dao, LoyaltyOutboxEntity entity, SqlConnection connection) {
    return insertLoyaltyOutbox$lambda$0(dao, entity, connection);
  }

  public static l32 insertTendersOn(RegisterDao_Impl dao, List tenders, SqlConnection connection) {
    return insertTenders$lambda$0(dao, tenders, connection);
  }

  /**
   * Returns null when no sale matches. Only the first row is read, so the SQL is expected to match
   * at most one. customerId is the only nullable column; the others are read directly.
   */
  private static final SaleEntity sale$lambda$0(String sql, String id, SqlConnection connection) throws Exception {
    SqlStatement statement = connection.prepare(sql);

    try {
      statement.bindText(1, id);
      int transactionIdIndex = ColumnIndexes.find(statement, "transactionId");
      int schemaVersionIndex = ColumnIndexes.find(statement, "schemaVersion");
      int idempotencyKeyIndex = ColumnIndexes.find(statement, "idempotencyKey");
      int storeIdIndex = ColumnIndexes.find(statement, "storeId");
      int registerIdIndex = ColumnIndexes.find(statement, "registerId");
      int cashSessionIdIndex = ColumnIndexes.find(statement, "cashSessionId");
      int businessDateIndex = ColumnIndexes.find(statement, "businessDate");
      int occurredAtIndex = ColumnIndexes.find(statement, "occurredAt");
      int currencyIndex = ColumnIndexes.find(statement, "currency");
      int netMinorIndex = ColumnIndexes.find(statement, "netMinor");
      int taxMinorIndex = ColumnIndexes.find(statement, "taxMinor");
      int grossMinorIndex = ColumnIndexes.find(statement, "grossMinor");
      int paidMinorIndex = ColumnIndexes.find(statement, "paidMinor");
      int changeMinorIndex = ColumnIndexes.find(statement, "changeMinor");
      int cashEffectMinorIndex = ColumnIndexes.find(statement, "cashEffectMinor");
      int operatorIdIndex = ColumnIndexes.find(statement, "operatorId");
      int customerIdIndex = ColumnIndexes.find(statement, "customerId");
      if (!statement.step()) {
        return null;
      } else {
        String transactionId = statement.getText(transactionIdIndex);
        int schemaVersion = (int) statement.getLong(schemaVersionIndex);
        String idempotencyKey = statement.getText(idempotencyKeyIndex);
        String storeId = statement.getText(storeIdIndex);
        String registerId = statement.getText(registerIdIndex);
        String cashSessionId = statement.getText(cashSessionIdIndex);
        String businessDate = statement.getText(businessDateIndex);
        String occurredAt = statement.getText(occurredAtIndex);
        String currency = statement.getText(currencyIndex);
        long netMinor = statement.getLong(netMinorIndex);
        long taxMinor = statement.getLong(taxMinorIndex);
        long grossMinor = statement.getLong(grossMinorIndex);
        long paidMinor = statement.getLong(paidMinorIndex);
        long changeMinor = statement.getLong(changeMinorIndex);
        long cashEffectMinor = statement.getLong(cashEffectMinorIndex);
        String operatorId = statement.getText(operatorIdIndex);
        String customerId = null;
        if (!statement.isNull(customerIdIndex)) {
          customerId = statement.getText(customerIdIndex);
        }

        return new SaleEntity(transactionId, schemaVersion, idempotencyKey, storeId, registerId, cashSessionId, businessDate, occurredAt, currency, netMinor, taxMinor, grossMinor, paidMinor, changeMinor, cashEffectMinor, operatorId, customerId);
      }
    } finally {
      statement.close();
    }
  }

  /**
   * A query that returns no row gives 0. The first column is narrowed to int.
   */
  private static final int saleCount$lambda$0(String sql, SqlConnection connection) {
    try {
      SqlStatement statement = connection.prepare(sql);

      try {
        int count;
        if (statement.step()) {
          count = (int) statement.getLong(0);
        } else {
          count = 0;
        }

        return count;
      } finally {
        statement.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Returns null both when no row matches and when the column is NULL, so a caller cannot tell
   * these two cases apart.
   */
  private static final String saleDeliveryState$lambda$0(String sql, String id, SqlConnection connection) throws Exception {
    SqlStatement statement = connection.prepare(sql);

    String state;
    try {
      statement.bindText(1, id);
      if (statement.step() && !statement.isNull(0)) {
        state = statement.getText(0);
      } else {
        state = null;
      }
    } finally {
      statement.close();
    }

    return state;
  }

  /**
   * True only when a row comes back and its first column is nonzero. No row at all gives false.
   */
  private static final boolean saleExists$lambda$0(String sql, String id, SqlConnection connection) throws Exception {
    SqlStatement statement = connection.prepare(sql);

    boolean exists;
    try {
      statement.bindText(1, id);
      if (statement.step()) {
        exists = (int) statement.getLong(0) != 0;
      } else {
        exists = false;
      }
    } finally {
      statement.close();
    }

    return exists;
  }

  /**
   * The same filter text fills placeholders 1 to 4, so the SQL must hold exactly four filter
   * placeholders before the LIMIT at position 5.
   */
  private static final List salesHistory$lambda$0(String sql, String filter, int limit, SqlConnection connection) throws Exception {
    SqlStatement statement = connection.prepare(sql);

    try {
      statement.bindText(1, filter);
      statement.bindText(2, filter);
      statement.bindText(3, filter);
      statement.bindText(4, filter);
      statement.bindLong(5, limit);
      List rows = new ArrayList();

      // Columns are read by position from the summary projection.
      while (statement.step()) {
        // Positions 0 to 5 must match the SELECT list order and the SaleSummaryRow constructor
        // order. Reordering either one silently swaps fields of the same type.
        String first = statement.getText(0);
        String second = statement.getText(1);
        long amount = statement.getLong(2);
        String fourth = statement.getText(3);
        int count = (int) statement.getLong(4);
        boolean flag;
        // Only the low 32 bits are tested, and any nonzero value sets the flag.
        if ((int) statement.getLong(5) != 0) {
          flag = true;
        } else {
          flag = false;
        }

        rows.add(new SaleSummaryRow(first, second, amount, fourth, count, flag));
      }

      return rows;
    } finally {
      statement.close();
    }
  }
}
