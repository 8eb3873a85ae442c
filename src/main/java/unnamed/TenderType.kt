package unnamed

/**
 * A way of paying. The order is fixed: screens switch on the ordinal.
 */
enum class TenderType {
    CASH,
    CARD,
    OTHER,
    LOYALTY,
    GIFT_CARD,
}
