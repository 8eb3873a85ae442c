package unnamed

/**
 * Stands for Compose's Invalidation (guess), the kind of pass a layout node is invalidated for;
 * lets the library branch (kind 3) of the merged [ReceiptPrinter] compile. That enum is internal
 * to Compose, so its entries are repeated here in the same order.
 */
enum class ee0 {
    LookaheadMeasurement,
    LookaheadPlacement,
    Measurement,
    Placement,
}
