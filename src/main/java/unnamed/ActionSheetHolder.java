/*
 * UI node that, on detach and on every event, walks its ancestors under the traversal key with a
 * new visitor built from 10 or 9.
 */
package unnamed;

public final class ActionSheetHolder extends UiNodeBase implements TraversableNode {
    public AncestorVisitor pendingAction;

    @Override
    public final void onDetach() {
        ComposeUtils.traverseAncestors(this, ContextKey.traversalKey, new AncestorVisitor(10));
    }

    @Override
    public final void onEvent(NodeEvent event) {
        ComposeUtils.traverseAncestors(this, ContextKey.traversalKey, new AncestorVisitor(9));
    }
}
