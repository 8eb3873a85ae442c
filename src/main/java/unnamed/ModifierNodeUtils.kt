package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsModifier

/**
 * Stands for Compose's node kind functions (NodeKind.kt: calculateNodeKindSetFrom and
 * autoInvalidate*); lets the library branch (kind 0) of the merged [PosTransactionHandler]
 * compile. Those are internal to Compose. The kind sets here keep only the bits that branch reads:
 * 1 any node, 2 layout, 8 semantics.
 */
object ModifierNodeUtils {
    /** The kind set of a node made by a [ModifierNodeElement], from the node interfaces it has. */
    fun computeNodeFlags(node: ModifierNode): Int =
        1 or (if (node is LayoutModifierNode) 2 else 0) or (if (node is SemanticsModifierNode) 8 else 0)

    /** The kind set of the node that stands for a plain element, from the modifier interfaces it has. */
    fun computeFlags(element: Modifier.Element): Int =
        1 or (if (element is LayoutModifier) 2 else 0) or (if (element is SemanticsModifier) 8 else 0)

    /**
     * Compose's autoInvalidateNodeIncludingDelegates: re-measures, redraws and re-reads the
     * semantics of the node's layout node as its kinds need. Nothing measures the chain holder, so
     * this only redraws the node's layer.
     */
    fun invalidateAttached(node: ModifierNode, remainingSet: Int, phase: Int) {
        node.coordinator?.layer?.invalidate()
    }

    /** Compose's autoInvalidateUpdatedNode: as [invalidateAttached] for an updated node. */
    fun invalidateNode(node: ModifierNode) {
        node.coordinator?.layer?.invalidate()
    }
}
