package unnamed;

/**
 * Stands for the node a StyledNode holds and delegates to (a Modifier.Node made by the element's
 * factory, guess: NodeElement attaches and detaches it as DelegatingNode.delegate/undelegate do).
 * It is a Modifier.Node through {@link NodeBase}; it adds nothing.
 */
public abstract class NodeStyle extends NodeBase {
}
