package cl.galrebex.meridian.retailgo.domain

import unnamed.PaymentAttempt

/**
 * The stored payment attempt for a key, and whether this reservation created it.
 */
data class ReservationResult(
    val attempt: PaymentAttempt,
    val created: Boolean,
)
