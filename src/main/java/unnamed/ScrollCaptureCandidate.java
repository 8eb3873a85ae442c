package unnamed;

/**
 * A scroll node with its depth, its viewport bounds in window coordinates, and its coordinates.
 * With no equals, instances compare by identity.
 */
public final class ScrollCaptureCandidate {
    public final ScrollNode node;
    public final int depth;
    public final Bounds viewportBoundsInWindow;
    public final Coordinates coordinates;
    public ScrollCaptureCandidate(final ScrollNode node, final int depth, final Bounds viewportBoundsInWindow, final Coordinates coordinates) {

        super();
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ScrollCaptureCandidate(node=");
        final StringBuilder sb2 = sb;
        sb2.append(this.node);
        sb2.append(", depth=");
        sb2.append(this.depth);
        sb2.append(", viewportBoundsInWindow=");
        sb2.append(this.viewportBoundsInWindow);
        final String s = ", coordinates=";
        sb2.append(s);
        sb2.append(this.coordinates);
        sb2.append(')');
        return sb2.toString();
    }
}
