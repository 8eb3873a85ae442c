package unnamed

/**
 * What the promotions took off one priced cart line, and the line's net amount after them.
 */
data class LineDiscount(
    @JvmField val lineId: String,
    @JvmField val promotionIds: List<String>,
    @JvmField val discount: Long,
    @JvmField val net: Long,
)
