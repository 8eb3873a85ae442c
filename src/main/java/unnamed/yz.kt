package unnamed

/**
 * Stands for androidx.emoji2 EmojiProcessor.MarkExclusionCallback (guess, package-private in the
 * library); lets the library branch (kind 4) of the merged [ReceiptPrinter] compile. The shrunk
 * class is merged with others; [kind] and [flag] select among them and only kind 0, the exclusion
 * callback, is written.
 */
class yz(
    private val exclusion: String,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean,
) : wz {
    /** Marks the emoji excluded when the match is exactly [exclusion], and then stops. */
    override fun g(sequence: CharSequence, start: Int, end: Int, rasterizer: t22): Boolean {
        if (sequence.subSequence(start, end).contentEquals(exclusion)) {
            rasterizer.c = (rasterizer.c and 3) or 4
            return false
        }
        return true
    }

    override fun b(): Any? = this
}
