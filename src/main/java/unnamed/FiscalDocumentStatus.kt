package unnamed

/**
 * Where a fiscal document stands. The order is fixed: FiscalDocument checks the ordinal.
 */
enum class FiscalDocumentStatus {
    PENDING,
    ISSUED,
    REJECTED,
}
