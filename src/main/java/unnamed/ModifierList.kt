package unnamed

/**
 * Stands for Compose's MutableVector of modifier elements, the flattened modifier a node chain is
 * diffed over; lets the library branch (kind 0) of the merged [PosTransactionHandler] compile.
 * MutableVector's backing array is internal to Compose, so this holds the array and its size.
 */
class ModifierList(
    /** The elements, the first [size] of them in use. */
    @JvmField val content: Array<ModifierEntry?>,
) {
    var size: Int = 0
}
