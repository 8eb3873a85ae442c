/*
 * Converts between the domain PaymentAttempt and the stored PaymentAttemptEntity, with status
 * round-tripping through its enum name and updatedAt through its Instant string form.
 */
package cl.galrebex.meridian.retailgo.storage;

import java.time.Instant;
import java.util.Objects;

import unnamed.PaymentAttempt;
import unnamed.PaymentAttemptStatus;

public final class RoomPaymentAttemptStoreKt {
  static final PaymentAttempt toDomain(PaymentAttemptEntity entity) {
    // valueOf throws IllegalArgumentException for a status string that matches no constant, and
    // Instant.parse throws DateTimeParseException for a malformed timestamp.
    return new PaymentAttempt(entity.getIdempotencyKey(), entity.getTransactionId(), entity.getAmountMinor(), entity.getCurrency(), PaymentAttemptStatus.valueOf(entity.getStatus()), entity.getProviderReference(), entity.getFailureReason(), Objects.requireNonNull(Instant.parse(entity.getUpdatedAt())));
  }

  static final PaymentAttemptEntity toEntity(PaymentAttempt attempt) {
    return new PaymentAttemptEntity(attempt.idempotencyKey, attempt.transactionId, attempt.amountMinor, attempt.currency, attempt.status.name(), attempt.providerReference, attempt.failureReason, attempt.updatedAt.toString());
  }
}
