package unnamed;

import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder;

/**
 * Compose ui-text's GraphemeClusterSegmentFinder: its next is {@link #following} and its previous
 * {@link #preceding}, as the copies of its finders name them.
 */
public abstract class BoundaryIterator extends GraphemeClusterSegmentFinder {
    public abstract int following(int offset);

    public abstract int preceding(int offset);

    @Override
    public int next(int offset) {
        return following(offset);
    }

    @Override
    public int previous(int offset) {
        return preceding(offset);
    }
}
