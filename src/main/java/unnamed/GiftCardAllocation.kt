package unnamed

/**
 * The part of a sale put on one gift card: the card's code as typed and the amount in minor units.
 */
data class GiftCardAllocation(
    @JvmField val code: String,
    @JvmField val amountCents: Long,
)
