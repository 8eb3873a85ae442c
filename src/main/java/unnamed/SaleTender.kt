package unnamed

/**
 * One tender of a completed sale.
 */
data class SaleTender(
    @JvmField val tenderId: String,
    @JvmField val type: TenderType,
    @JvmField val status: RefundStatus,
    @JvmField val amountMinor: Long,
    @JvmField val providerReference: String?,
)
