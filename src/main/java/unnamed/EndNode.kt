package unnamed

/**
 * Stands for the sentinel head node of Compose's NodeChain (an anonymous Modifier.Node, internal
 * to Compose); lets the library branch (kind 0) of the merged [PosTransactionHandler] compile.
 */
class EndNode : ModifierNode()
