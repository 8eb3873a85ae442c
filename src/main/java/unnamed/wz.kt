package unnamed

/**
 * Stands for androidx.emoji2 EmojiProcessor.EmojiProcessCallback (guess, package-private in the
 * library); lets the library branch (kind 4) of the merged [ReceiptPrinter] compile.
 */
interface wz {
    /** Handles the emoji found from [start] to [end]; false stops processing. */
    fun g(sequence: CharSequence, start: Int, end: Int, rasterizer: t22): Boolean

    /** The result of processing. */
    fun b(): Any?
}
