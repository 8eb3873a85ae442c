package unnamed

/**
 * Stands for Kotlin's Function0, here a SaveableStateRegistry value provider (kind 12); lets the
 * library branch of the merged [ReceiptPrinter] compile.
 */
typealias b60 = Function0<*>
