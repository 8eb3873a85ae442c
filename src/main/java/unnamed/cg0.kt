package unnamed

/**
 * Stands for Compose's [androidx.compose.foundation.text.KeyboardActions]; lets the library
 * branch (kind 8) of the merged [ReceiptPrinter] compile.
 */
typealias cg0 = androidx.compose.foundation.text.KeyboardActions
