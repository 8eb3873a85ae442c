package unnamed

/**
 * Stands for Compose's [androidx.compose.ui.unit.Density]; lets the library branch (kind 2) of
 * the merged [ReceiptPrinter] compile.
 */
typealias ju = androidx.compose.ui.unit.Density
