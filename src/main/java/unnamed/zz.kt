package unnamed

/**
 * Stands for androidx.emoji2 EmojiProcessor.ProcessorSm (guess, package-private in the library);
 * lets the library branch (kind 4) of the merged [ReceiptPrinter] compile. It holds the matcher
 * state that [ReceiptPrinter.process] walks, starting at [root].
 */
class zz(private val root: rq0) {
    /** 1 while idle, 2 while walking a match. */
    @JvmField
    var a: Int = 1

    /** The node reached so far. */
    @JvmField
    var c: rq0 = root

    /** The node of the last completed match. */
    lateinit var d: rq0

    /** The last code point checked. */
    @JvmField
    var e: Int = 0

    /** How many code points the current match has. */
    @JvmField
    var f: Int = 0

    /** Goes back to idle at the root. */
    fun a() {
        a = 1
        c = root
        f = 0
    }

    /** Whether a single code point match is shown as an emoji: by default, or after U+FE0F. */
    fun b(): Boolean = c.b.isDefaultEmoji() || e == 0xFE0F
}
