package unnamed

/**
 * Where a sale's fiscal document stands, on the sale.
 */
enum class FiscalStatus {
    NOT_REQUIRED,
    PENDING,
    ISSUED,
    REJECTED,
}
