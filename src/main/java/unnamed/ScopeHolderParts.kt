// The types ScopeHolder (a library copy: a modifier node that is its own traversal key) extends
// and holds.
package unnamed

import androidx.compose.ui.Modifier

/** Stands for Compose's Modifier.Node, the base of a modifier's node: it is the real one. */
abstract class NodeBase : Modifier.Node()

/** Stands for a node that gives itself for a key (guess: TraversableNode's traverseKey). */
interface SelfProvider {
    fun self(key: Any?): Any?
}

/** Stands for the scope the node was attached in (guess). */
class ScopeTarget
