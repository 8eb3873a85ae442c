package unnamed

/**
 * Stands for Compose's LayoutNode, the owner of a node chain; lets the library branch (kind 0) of
 * the merged [PosTransactionHandler] compile. LayoutNode is internal to Compose, so this holds
 * only its parent, owner and node chain.
 */
class CatalogItemHost {
    /** The parent layout node, or null at the root. */
    @JvmField
    var parent: CatalogItemHost? = null

    /** The owner the node is attached to, or null while detached. */
    @JvmField
    var owner: Owner? = null

    /** The node's modifier node chain. */
    val nodeChain = PosTransactionHandler(this)

    fun parentHost(): CatalogItemHost? = parent
}
