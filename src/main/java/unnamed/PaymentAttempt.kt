package unnamed

import java.time.Instant

/**
 * One attempt to take a payment, kept under its idempotency key.
 */
data class PaymentAttempt(
    @JvmField val idempotencyKey: String,
    @JvmField val transactionId: String,
    @JvmField val amountMinor: Long,
    @JvmField val currency: String,
    @JvmField val status: PaymentAttemptStatus,
    @JvmField val providerReference: String?,
    @JvmField val failureReason: String?,
    @JvmField val updatedAt: Instant,
)
