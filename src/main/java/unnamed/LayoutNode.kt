package unnamed

/**
 * Stands for Compose's InnerNodeCoordinator, the innermost coordinator of a layout node, which
 * holds the chain's tail node; lets the library branch (kind 0) of the merged
 * [PosTransactionHandler] compile. The class is internal to Compose.
 */
class LayoutNode(layoutNode: CatalogItemHost) : LayoutHost(layoutNode) {
    val tail = TailNode()
}
