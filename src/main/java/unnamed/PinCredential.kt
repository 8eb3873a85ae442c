package unnamed

/**
 * A PIN kept as its PBKDF2 hash, salt and iteration count.
 */
data class PinCredential(
    @JvmField val algorithmVersion: String,
    @JvmField val saltBase64: String,
    @JvmField val iterations: Int,
    @JvmField val hashBase64: String,
)
