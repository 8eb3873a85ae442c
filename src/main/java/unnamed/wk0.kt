package unnamed

/**
 * Stands for Kotlin's [LazyThreadSafetyMode]; lets the library branch (kind 7) of the merged
 * [ReceiptPrinter] compile.
 */
typealias wk0 = LazyThreadSafetyMode
