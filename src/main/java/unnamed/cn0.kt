package unnamed

/**
 * Stands for Compose's [androidx.compose.ui.text.intl.Locale]; lets the library branch (the
 * locale delegate) of the merged [ReceiptPrinter] compile. ReceiptPrinter makes one from a
 * platform locale with Compose's own constructor for that.
 */
typealias cn0 = androidx.compose.ui.text.intl.Locale
