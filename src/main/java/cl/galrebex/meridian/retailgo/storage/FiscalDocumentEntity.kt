package cl.galrebex.meridian.retailgo.storage

/**
 * Amounts are Long minor units; sourceType defaults to SALE and sourceId to this transactionId
 * when callers omit them.
 */
data class FiscalDocumentEntity(
    val submissionId: String,
    val schemaVersion: Int,
    val transactionId: String,
    val documentType: String,
    val countryCode: String,
    val providerId: String,
    val customerTaxId: String?,
    val currency: String,
    val netMinor: Long,
    val taxMinor: Long,
    val grossMinor: Long,
    val requestedAt: String,
    val status: String,
    val authorityReference: String?,
    val documentNumber: String?,
    val documentUrl: String?,
    val errorCode: String?,
    val updatedAt: String,
    val sourceType: String = "SALE",
    val sourceId: String = transactionId,
)
