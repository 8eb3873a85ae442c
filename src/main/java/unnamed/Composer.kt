package unnamed

import androidx.compose.runtime.Composer as RuntimeComposer

/**
 * Compose's Composer as the files that call it Composer hold it: the most derived wrapper, the one
 * [ActionSink.of] makes, so it also casts to [k70] and [ActionSink]. R8 left two of its members
 * under other names: `useNode(factory)` creates the node and `skipToGroupEnd()` right after a node
 * start reuses it.
 */
class Composer(real: RuntimeComposer) : k70(real) {
    fun getInserting(): Boolean = inserting
    fun startReplaceableGroup(key: Int) = startGroup(key)
    fun endReplaceableGroup() = endGroup(false)
    fun endNode() = endGroup(true)
    fun useNode(factory: Any?) = createNode(factory)
    fun currentCompositionLocalMap(): o21 = getCurrentCompositionLocalMap()

    companion object {
        /** The sentinel a slot holds before anything is remembered in it (Composer.Empty). */
        @JvmField
        val Empty: al1 = PosConstants.DEFAULT
    }
}
