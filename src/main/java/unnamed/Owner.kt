package unnamed

/**
 * Stands for Compose's Owner (AndroidComposeView), which a layout node is attached to; lets the
 * library branch (kind 0) of the merged [PosTransactionHandler] compile. Owner is internal to
 * Compose, so this is only the call that branch makes.
 */
interface Owner {
    /** Owner.onSemanticsChange: the semantics of a node changed. */
    fun onDetached()
}

/** Compose's requireOwner (internal): the owner of the layout node the node is in. */
fun requireOwner(node: ModifierNode): Owner =
    checkNotNull(node.coordinator?.layoutNode?.owner) { "This node does not have an owner." }
