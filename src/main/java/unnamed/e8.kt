package unnamed

/**
 * A merged library lambda class; made with kind 12 it is the onNewAwaiters lambda of Compose's
 * NextFrameEndCallbackQueue (kind 10), holding the queue and the callback. Lets the library branch
 * of the merged [ReceiptPrinter] compile. The queue is internal to Compose and the branch only
 * creates the lambda, so nothing else is kept.
 */
class e8(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") queue: Any?,
    @Suppress("UNUSED_PARAMETER") callback: Any?,
)
