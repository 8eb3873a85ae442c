package unnamed

/**
 * How a sale is adjusted.
 */
enum class AdjustmentType {
    VOID,
    RETURN,
}
