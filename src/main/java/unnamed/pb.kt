package unnamed

/**
 * Stands for Compose's AtomicInt, the isFrameOngoing flag of NextFrameEndCallbackQueue (kind 10);
 * lets the library branch of the merged [ReceiptPrinter] compile. AtomicInt is internal to Compose
 * and only extends [java.util.concurrent.atomic.AtomicInteger], which this is.
 */
typealias pb = java.util.concurrent.atomic.AtomicInteger
