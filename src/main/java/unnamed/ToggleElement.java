/*
 * Element that creates a ToggleNode holding onClick and, on update, copies a new onClick into the
 * existing node. Two elements are equal only when they hold the very same callback instance, so a
 * new callback object counts as a change.
 */
package unnamed;

final class ToggleElement extends gr0 {
    public final m60 onClick;

    public ToggleElement(final m60 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final br0 d() {
        return new ToggleNode(this.onClick);
    }

    @Override
    public final void f(final br0 node) {
        final ToggleNode toggleNode = (ToggleNode) node;
        // The callback is assigned even to a detached node; only the layer refresh waits for
        // attachment, and it is skipped when the coordinator has no wrapped layer.
        final m60 callback = toggleNode.onClick = this.onClick;
        // Only an attached node has a layer to refresh.
        if (toggleNode.e.r) {
            final LayoutLayer layer = NodeTools.requireCoordinator(toggleNode, 2).wrapped;
            if (layer != null) {
                layer.updateCallback(callback, true);
            }
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleElement)) {
            return false;
        }
        final m60 otherClick = ((ToggleElement) other).onClick;
        return this.onClick == otherClick;
    }

    @Override
    public final int hashCode() {
        return this.onClick.hashCode();
    }

}
