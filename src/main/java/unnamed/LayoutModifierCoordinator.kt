package unnamed

/**
 * Stands for Compose's LayoutModifierNodeCoordinator, the coordinator of one layout modifier
 * node; lets the library branch (kind 0) of the merged [PosTransactionHandler] compile. The class
 * is internal to Compose.
 */
class LayoutModifierCoordinator(
    layoutNode: CatalogItemHost,
    layoutModifier: ModifierNode,
) : LayoutHost(layoutNode) {
    var layoutModifier: ModifierNode = layoutModifier
        private set

    fun updateLayoutModifier(layoutModifier: ModifierNode) {
        this.layoutModifier = layoutModifier
    }
}

/**
 * Compose's asLayoutModifierNode (internal): the node itself when it is of the layout kind
 * (bit 2), else null.
 */
fun layoutModifierOf(node: ModifierNode): ModifierNode? = node.takeIf { (it.flags and 2) != 0 }
