package unnamed

/**
 * Stands for Compose's [androidx.compose.ui.node.ModifierNodeElement]; lets the library branch
 * (kind 0) of the merged [PosTransactionHandler] compile. That branch checks for it without type
 * arguments, so this is the real element class, making and updating chain [ModifierNode]s.
 */
abstract class ModifierNodeElement : androidx.compose.ui.node.ModifierNodeElement<ModifierNode>()
