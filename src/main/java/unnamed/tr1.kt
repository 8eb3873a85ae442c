package unnamed

/**
 * Stands for Compose's [androidx.compose.runtime.State]; lets the library branch (kind 17, the
 * ui-text TypefaceDirtyTrackerLinkedList) of the merged [ReceiptPrinter] compile.
 */
typealias tr1 = androidx.compose.runtime.State<*>
