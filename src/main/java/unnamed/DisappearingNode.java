package unnamed;

/**
 * Compose foundation's DisplayingDisappearingItemsNode (private to LazyLayoutItemAnimator) as its
 * element reads it: a holder of its animator; owner is the node itself (Modifier.Node's node) and
 * attached its attach state, kept from onAttach and onDetach.
 */
public final class DisappearingNode extends ModifierNode {
    public DisappearingAnimator animator;
    public final DisappearingNode owner = this;
    public boolean attached;

    @Override
    public void onAttach() {
        super.onAttach();
        attached = true;
    }

    @Override
    public void onDetach() {
        attached = false;
        super.onDetach();
    }
}
