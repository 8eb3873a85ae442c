package unnamed

/**
 * A merged library class; made with kind 11 it is Compose's SynchronizedObject (guess), the lock
 * of the locale delegate in [ReceiptPrinter]. Lets the library branch of the merged
 * ReceiptPrinter compile. SynchronizedObject is internal to Compose and the branch only locks on
 * it, so nothing else is kept.
 */
class j71(@Suppress("UNUSED_PARAMETER") kind: Int)
