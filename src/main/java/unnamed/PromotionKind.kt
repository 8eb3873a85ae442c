package unnamed

/**
 * How a promotion discounts.
 */
enum class PromotionKind {
    PERCENT_OFF,
    BUY_X_GET_Y,
    FIXED_PRICE,
    BUNDLE_FIXED_PRICE,
}
