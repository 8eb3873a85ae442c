package unnamed

/**
 * What a fiscal document is for.
 */
enum class FiscalSourceType {
    SALE,
    ADJUSTMENT,
}
