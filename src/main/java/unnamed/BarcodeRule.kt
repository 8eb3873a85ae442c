package unnamed

/**
 * One embedded barcode layout: its prefix and where the product code and the value sit.
 */
data class BarcodeRule(
    @JvmField val ruleId: String,
    @JvmField val prefix: String,
    @JvmField val productStart: Int,
    @JvmField val productLength: Int,
    @JvmField val valueStart: Int,
    @JvmField val valueLength: Int,
    @JvmField val valueKind: BarcodeValueKind,
    @JvmField val valueMultiplier: Long,
)
