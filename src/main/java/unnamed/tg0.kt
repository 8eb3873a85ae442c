package unnamed

/**
 * Stands for Compose's [androidx.compose.ui.unit.LayoutDirection]; lets the library branch
 * (kind 2) of the merged [ReceiptPrinter] compile.
 */
typealias tg0 = androidx.compose.ui.unit.LayoutDirection
