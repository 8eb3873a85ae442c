package unnamed

/**
 * The cloud's answer to a pushed sale.
 */
data class SaleReceipt(
    @JvmField val transactionId: String,
    @JvmField val state: AdjustmentState,
)
