package unnamed

/**
 * What an embedded-price or embedded-weight barcode carries: the rule that matched, the product
 * code, and either a price (minor units) or an amount (thousandths).
 */
data class EmbeddedBarcode(
    @JvmField val ruleId: String,
    @JvmField val code: String,
    @JvmField val price: Long?,
    @JvmField val amount: Long?,
)
