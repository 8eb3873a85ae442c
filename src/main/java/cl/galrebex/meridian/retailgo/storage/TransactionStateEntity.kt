package cl.galrebex.meridian.retailgo.storage

/**
 * Each of the four statuses is a separate string that can change independently, and lastError may
 * be null.
 */
data class TransactionStateEntity(
    val transactionId: String,
    val captureStatus: String,
    val paymentStatus: String,
    val fiscalStatus: String,
    val syncStatus: String,
    val lastError: String?,
    val updatedAt: String,
)
