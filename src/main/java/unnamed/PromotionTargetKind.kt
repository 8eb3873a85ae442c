package unnamed

/**
 * What a promotion applies to.
 */
enum class PromotionTargetKind {
    ALL,
    PRODUCT,
    CATEGORY,
}
