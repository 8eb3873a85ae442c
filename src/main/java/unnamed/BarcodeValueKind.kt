package unnamed

/**
 * What the value of an embedded barcode holds.
 */
enum class BarcodeValueKind {
    PRICE,
    QUANTITY,
}
