package cl.galrebex.meridian.retailgo.storage

/**
 * singletonId defaults to 1 for every instance built without one.
 */
data class FiscalPolicyEntity(
    val singletonId: Int = 1,
    val version: Long,
    val enabled: Boolean,
    val countryCode: String,
    val providerId: String,
    val defaultDocumentType: String,
    val invoicesEnabled: Boolean,
    val contingencyAllowed: Boolean,
    val updatedAt: String,
)
