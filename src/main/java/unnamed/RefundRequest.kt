package unnamed

/**
 * A refund asked for against one tender of the original sale: the amount, the tender's id and the
 * provider's reference (card approval, gift card code), if any.
 */
data class RefundRequest(
    @JvmField val amountMinor: Long,
    @JvmField val tenderId: String,
    @JvmField val reference: String?,
)
