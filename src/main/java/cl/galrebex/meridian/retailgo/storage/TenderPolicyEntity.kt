package cl.galrebex.meridian.retailgo.storage

data class TenderPolicyEntity(
    val singletonId: Int = 1,
    val version: Long,
    val cashEnabled: Boolean,
    val externalCardEnabled: Boolean,
    val externalOtherEnabled: Boolean,
    val externalOtherLabel: String,
    val splitCardCashEnabled: Boolean,
    val updatedAt: String,
    val giftCardEnabled: Boolean,
)
