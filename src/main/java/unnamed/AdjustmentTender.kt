package unnamed

/**
 * A refund against one tender of the original sale.
 */
data class AdjustmentTender(
    @JvmField val originalTenderId: String,
    @JvmField val type: TenderType,
    @JvmField val status: RefundStatus,
    @JvmField val amountMinor: Long,
    @JvmField val providerReference: String?,
)
