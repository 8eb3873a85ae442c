package unnamed

/**
 * A tender offered for a sale: its type, amount and the provider's reference (card approval,
 * voucher), if any.
 */
data class TenderInput(
    @JvmField val type: TenderType,
    @JvmField val amountMinor: Long,
    @JvmField val reference: String?,
)

typealias TenderLine = TenderInput
