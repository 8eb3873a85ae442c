package cl.galrebex.meridian.retailgo.storage

/**
 * A new operator has no failed PIN attempts, and pinLockedUntil stays null.
 */
data class OperatorEntity(
    val operatorId: String,
    val displayName: String,
    val role: String,
    val pinAlgorithm: String,
    val pinIterations: Int,
    val pinSaltBase64: String,
    val pinHashBase64: String,
    val active: Boolean,
    val failedPinAttempts: Int = 0,
    val pinLockedUntil: String? = null,
)
