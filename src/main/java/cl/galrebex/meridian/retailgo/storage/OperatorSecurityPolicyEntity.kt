package cl.galrebex.meridian.retailgo.storage

/**
 * Meant as one row, since singletonId defaults to 1; updatedAt is a String.
 */
data class OperatorSecurityPolicyEntity(
    val singletonId: Int = 1,
    val version: Long,
    val minimumPinLength: Int,
    val maximumPinLength: Int,
    val maximumFailedAttempts: Int,
    val lockDurationSeconds: Long,
    val pinIterations: Int,
    val updatedAt: String,
)
