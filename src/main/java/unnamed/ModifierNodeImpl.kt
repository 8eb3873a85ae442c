package unnamed

import androidx.compose.ui.Modifier

/**
 * Stands for Compose's BackwardsCompatNode, the node made for a plain [Modifier.Element] that is
 * no ModifierNodeElement; lets the library branch (kind 0) of the merged [PosTransactionHandler]
 * compile. The real class is internal to Compose, so this holds the element itself.
 */
class ModifierNodeImpl : ModifierNode() {
    lateinit var element: Modifier.Element

    /**
     * Compose's initializeModifier: there the new element is wired into the layout node (its
     * modifier locals, layer and measurements). The chain holder has none of those, so nothing is
     * done.
     */
    fun onUpdated(duringAttach: Boolean) {
    }
}
