package unnamed

/**
 * Stands for [androidx.lifecycle.Lifecycle.Event] (kind 15, ServiceLifecycleDispatcher); lets the
 * library branch of the merged [ReceiptPrinter] compile.
 */
typealias ll0 = androidx.lifecycle.Lifecycle.Event
