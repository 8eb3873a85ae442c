package cl.galrebex.meridian.retailgo.storage

/**
 * providerReference is nullable, so a tender row may lack one.
 */
data class SaleAdjustmentTenderEntity(
    val adjustmentId: String,
    val originalTenderId: String,
    val position: Int,
    val type: String,
    val status: String,
    val amountMinor: Long,
    val providerReference: String?,
)
