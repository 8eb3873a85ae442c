package unnamed

/**
 * Stands for Compose's TailModifierNode, the node at the tail of every chain; lets the library
 * branch (kind 0) of the merged [PosTransactionHandler] compile. The real one is a final
 * Modifier.Node, not a chain [ModifierNode], so this is a node of its own.
 */
class TailNode : ModifierNode()
