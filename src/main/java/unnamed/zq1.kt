package unnamed

/**
 * Stands for Compose's [androidx.compose.ui.platform.SoftwareKeyboardController]; lets the
 * library branch (kind 8, the keyboard action runner) of the merged [ReceiptPrinter] compile.
 */
typealias zq1 = androidx.compose.ui.platform.SoftwareKeyboardController
