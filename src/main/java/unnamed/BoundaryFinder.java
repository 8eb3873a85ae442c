package unnamed;

import androidx.compose.ui.text.android.selection.SegmentFinder;

/**
 * Compose ui-text's SegmentFinder (the finder its Api34SegmentFinder hands to the platform), under
 * the member names DelegatingSegmentFinder calls.
 */
public interface BoundaryFinder extends SegmentFinder {
    default int nextEnd(int offset) {
        return nextEndBoundary(offset);
    }

    default int nextStart(int offset) {
        return nextStartBoundary(offset);
    }

    default int previousEnd(int offset) {
        return previousEndBoundary(offset);
    }

    default int previousStart(int offset) {
        return previousStartBoundary(offset);
    }
}
