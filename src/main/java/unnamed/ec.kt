package unnamed

/**
 * Stands for Compose's AwaiterQueue, the frameEndQueue of NextFrameEndCallbackQueue (kind 10);
 * lets the library branch of the merged [ReceiptPrinter] compile. AwaiterQueue is internal to
 * Compose and the branch only creates one, so nothing else is kept.
 */
class ec
