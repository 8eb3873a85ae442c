package unnamed

/**
 * Stands for Compose's NodeChain.Differ, the diff callback that [PosTransactionHandler] (kind 0,
 * the node chain) re-points on each updateModifierList; lets that branch compile. The class is
 * internal to Compose, so this holds what the diff reads and moves.
 */
class ModifierUpdater(
    val chain: PosTransactionHandler,
    /** The node the next insert goes after. */
    var parent: ModifierNode,
    /** The index in both lists where the diffed suffixes start. */
    var position: Int,
    var oldList: ModifierList,
    var newList: ModifierList,
    /** Whether inserts are attached at once (layout mode) or left pending. */
    var isLayout: Boolean,
) {
    /**
     * Whether old element [x] and new element [y] (counted from [position]) can share a node: they
     * are equal or of the same class, as in Compose's actionForModifiers.
     */
    fun equalsAt(x: Int, y: Int): Boolean {
        val old = oldList.content[position + x]!!
        val new = newList.content[position + y]!!
        return old == new || old.javaClass === new.javaClass
    }
}
