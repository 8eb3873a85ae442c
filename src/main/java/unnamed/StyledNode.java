package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;

/**
 * Compose foundation's IndicationModifierNode (package-private in the library): it runs the
 * indication node it holds as its delegate.
 */
public final class StyledNode extends DelegatingNode {
    /**
     * Null until assigned.
     */
    public DelegatableNode spanStyle;

    /** Runs node as this node's delegate (DelegatingNode.delegate). */
    public final void attach(DelegatableNode node) {
        delegate(node);
    }

    /** Stops running node as a delegate (DelegatingNode.undelegate). */
    public final void detach(DelegatableNode node) {
        undelegate(node);
    }
}
