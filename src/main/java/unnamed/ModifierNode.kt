package unnamed

import androidx.compose.ui.Modifier

/**
 * Stands for Compose's [Modifier.Node] as the node chain (the library branch, kind 0, of the
 * merged [PosTransactionHandler]) links it; lets that branch compile. A node's links, kind set,
 * coordinator and attach state are internal to Compose, so this is a real [Modifier.Node] that
 * holds those itself; the chain runs the node's public [onAttach] and [onDetach].
 */
abstract class ModifierNode : Modifier.Node() {
    /** The node's kind set: 1 any node, 2 layout, 8 semantics (see [ModifierNodeUtils]). */
    var flags: Int = 0

    /** The OR of the kind sets of this node and every node after it toward the tail. */
    var aggregateFlags: Int = 0

    /** The node before this one, toward the head. */
    var parent: ModifierNode? = null

    /** The node after this one, toward the tail. */
    var child: ModifierNode? = null

    /** Whether the chain has attached the node. */
    var attached: Boolean = false
        private set

    /** Inserted while detached; invalidated once the chain attaches it. */
    var insertPending: Boolean = false

    /** Updated while detached; invalidated once the chain attaches it. */
    var needsUpdate: Boolean = false

    /** The coordinator that lays the node out. */
    var coordinator: LayoutHost? = null
        private set

    fun updateCoordinator(coordinator: LayoutHost) {
        this.coordinator = coordinator
    }

    fun markAsAttached() {
        attached = true
    }

    /** Runs the node's [onAttach]. */
    fun runAttachLifecycle() {
        onAttach()
    }

    /** Marks the node detached, after the chain has run its [onDetach]. */
    fun onRemoved() {
        attached = false
    }
}
