package unnamed

/**
 * Stands for Compose's [androidx.compose.ui.focus.FocusManager]; lets the library branch
 * (kind 8) of the merged [ReceiptPrinter] compile.
 */
typealias z30 = androidx.compose.ui.focus.FocusManager
