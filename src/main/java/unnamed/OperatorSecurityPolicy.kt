package unnamed

import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * The PIN rules: length, failed attempts before a lock, the lock's length and the hash work factor.
 */
data class OperatorSecurityPolicy(
    @JvmField val version: Long,
    @JvmField val minimumPinLength: Int,
    @JvmField val maximumPinLength: Int,
    @JvmField val maximumFailedAttempts: Int,
    @JvmField val lockDurationSeconds: Long,
    @JvmField val pinIterations: Int,
    @JvmField val updatedAt: Instant,
) {
    /** Throws unless the PIN is all digits and its length is within the policy's bounds. */
    fun validate(pin: String) {
        require(pin.length in minimumPinLength..maximumPinLength && pin.all(Char::isDigit)) { "pin_invalid" }
    }

    /** A PBKDF2-SHA256 credential for the PIN with a fresh 16-byte salt, as sign-in checks it. */
    fun hash(pin: String): PinCredential {
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val spec = PBEKeySpec(pin.toCharArray(), salt, pinIterations, 256)
        try {
            val hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
            val encoder = Base64.getEncoder()
            return PinCredential("PBKDF2WithHmacSHA256", encoder.encodeToString(salt), pinIterations, encoder.encodeToString(hash))
        } finally {
            spec.clearPassword()
        }
    }

    companion object {
        /** The rules in force until the cloud sends a policy. */
        @JvmField
        val DEFAULT = OperatorSecurityPolicy(0, 4, 8, 5, 300, 210_000, Instant.EPOCH)
    }
}
