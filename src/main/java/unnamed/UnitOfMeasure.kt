package unnamed

/**
 * How an item is sold: by the piece, or measured.
 */
enum class UnitOfMeasure {
    EACH,
    KILOGRAM,
}
