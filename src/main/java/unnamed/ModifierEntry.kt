package unnamed

/**
 * Stands for Compose's [androidx.compose.ui.Modifier.Element], the entries of a [ModifierList];
 * lets the library branch (kind 0) of the merged [PosTransactionHandler] compile.
 */
typealias ModifierEntry = androidx.compose.ui.Modifier.Element
