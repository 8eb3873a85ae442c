package cl.galrebex.meridian.retailgo.storage

/**
 * Shares submissionId with FiscalDocumentEntity; lastError may be null.
 */
data class FiscalOutboxEntity(
    val submissionId: String,
    val state: String,
    val attempts: Int,
    val lastError: String?,
)
