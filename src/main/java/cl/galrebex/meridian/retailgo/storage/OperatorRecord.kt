package cl.galrebex.meridian.retailgo.storage

import java.time.Instant
import unnamed.OperatorRole
import unnamed.PinCredential

/**
 * An operator who signs in with a PIN, with the failed attempts and lock that guard it.
 */
data class OperatorRecord @JvmOverloads constructor(
    @JvmField val operatorId: String,
    @JvmField val displayName: String,
    @JvmField val role: OperatorRole,
    @JvmField val credential: PinCredential,
    @JvmField val active: Boolean,
    @JvmField val failedPinAttempts: Int = 0,
    @JvmField val pinLockedUntil: Instant? = null,
)
