package cl.galrebex.meridian.retailgo.storage

/**
 * Position orders tenders within one transaction, and providerReference may be null.
 */
data class TenderEntity(
    val tenderId: String,
    val transactionId: String,
    val position: Int,
    val type: String,
    val status: String,
    val amountMinor: Long,
    val providerReference: String?,
)
