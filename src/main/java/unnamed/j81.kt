package unnamed

/**
 * Stands for the onNewAwaiters callback given to Compose's NextFrameEndCallbackQueue (kind 10;
 * its parameter type is `() -> Unit`); lets the library branch of the merged [ReceiptPrinter]
 * compile.
 */
typealias j81 = () -> Unit
