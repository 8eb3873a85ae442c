package unnamed

/**
 * Stands for Compose's [androidx.compose.ui.text.intl.LocaleList]; lets the library branch (the
 * locale delegate) of the merged [ReceiptPrinter] compile.
 */
typealias dn0 = androidx.compose.ui.text.intl.LocaleList
