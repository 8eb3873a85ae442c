package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.IntRect;

/**
 * Compose ui's ScrollCaptureCandidate (package-private in Compose): a scroll node with its depth,
 * its viewport bounds in window coordinates, and its coordinates.
 * With no equals, instances compare by identity.
 */
public final class ScrollCaptureCandidate {
    public final SemanticsNode node;
    public final int depth;
    public final IntRect viewportBoundsInWindow;
    public final LayoutCoordinates coordinates;
    public ScrollCaptureCandidate(final SemanticsNode node, final int depth, final IntRect viewportBoundsInWindow, final LayoutCoordinates coordinates) {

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
