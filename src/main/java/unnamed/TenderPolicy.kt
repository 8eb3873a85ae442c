package unnamed

import java.time.Instant

/**
 * Which tenders the register accepts.
 */
data class TenderPolicy(
    @JvmField val version: Long,
    @JvmField val cashEnabled: Boolean,
    @JvmField val externalCardEnabled: Boolean,
    @JvmField val externalOtherEnabled: Boolean,
    @JvmField val externalOtherLabel: String,
    @JvmField val splitCardCashEnabled: Boolean,
    @JvmField val updatedAt: Instant,
    @JvmField val giftCardEnabled: Boolean,
)
