package unnamed

/**
 * Stands for Compose's [androidx.compose.ui.graphics.Canvas]; lets the library branch (kind 2)
 * of the merged [ReceiptPrinter] compile.
 */
typealias sg = androidx.compose.ui.graphics.Canvas
