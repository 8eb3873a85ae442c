package unnamed

/**
 * Stands for Compose's LayoutNode (guess); lets the library branch (kind 3) of the merged
 * [ReceiptPrinter] compile. LayoutNode is internal to Compose, so this holds only the field that
 * branch reads.
 */
class jh0 {
    /** The root of the lookahead scope the node is in, or null when it is in none. */
    @JvmField
    var l: jh0? = null
}
