package unnamed

import java.time.Instant

/**
 * A gift-card authorization as the cloud holds it: reserved, captured, reversed or released.
 */
data class AuthorizationResult(
    @JvmField val authorizationId: String,
    @JvmField val cardId: String,
    @JvmField val transactionId: String,
    @JvmField val amountMinor: Long,
    @JvmField val currency: String,
    @JvmField val status: String,
    @JvmField val expiresAt: Instant,
    @JvmField val replayed: Boolean,
)
