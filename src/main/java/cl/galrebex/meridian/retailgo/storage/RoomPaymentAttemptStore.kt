/*
 * Stores payment attempts keyed by idempotency key through RegisterDao and converts entities to
 * domain objects. reserve either inserts a new attempt or returns the stored one, and rejects a
 * reused key whose payment details differ; save only updates rows that already exist.
 */
package cl.galrebex.meridian.retailgo.storage

import cl.galrebex.meridian.retailgo.domain.ReservationResult
import unnamed.PaymentAttempt

class RoomPaymentAttemptStore(private val dao: RegisterDao) {

    suspend fun reserve(attempt: PaymentAttempt): ReservationResult {
        // The insert yields -1 when an attempt with this key already exists
        val inserted = dao.reservePaymentAttempt(attempt.toEntity())
        // The row is read back after every insert, so callers receive the stored attempt rather
        // than the one passed in.
        val existing = checkNotNull(dao.paymentAttempt(attempt.idempotencyKey))
        validateSamePayment(existing, attempt)
        return ReservationResult(toDomain(existing), created = inserted != -1L)
    }

    suspend fun find(key: String): PaymentAttempt? =
        dao.paymentAttempt(key)?.let(::toDomain)

    suspend fun save(attempt: PaymentAttempt) {
        val updated = dao.updatePaymentAttempt(
            idempotencyKey = attempt.idempotencyKey,
            transactionId = attempt.transactionId,
            amountMinor = attempt.amountMinor,
            currency = attempt.currency,
            status = attempt.status.name,
            providerReference = attempt.providerReference,
            failureReason = attempt.failureReason,
            updatedAt = attempt.updatedAt.toString(),
        )
        // Any count other than exactly one throws, so save works only after reserve has created
        // the row.
        if (updated != 1) error("payment_attempt_not_found_or_conflict")
    }

    suspend fun unresolved(): List<PaymentAttempt> =
        dao.unresolvedPaymentAttempts().map(::toDomain)

    /**
     * Status, provider reference, failure reason and update time are not compared.
     */
    private fun validateSamePayment(existing: PaymentAttemptEntity, new: PaymentAttempt) {
        val same = existing.transactionId == new.transactionId &&
            existing.amountMinor == new.amountMinor &&
            existing.currency == new.currency
        // For example, reusing a key stored with amountMinor 1000 for a request of 1500 throws an
        // IllegalStateException.
        if (!same) error("payment_idempotency_conflict")
    }
}
