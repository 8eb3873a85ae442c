/*
 * Adapts a BoundaryFinder to Android's SegmentFinder: each of the four boundary queries passes the
 * offset straight to the matching delegate method and returns its result unchanged, so all segment
 * rules live in the delegate.
 */
package unnamed;

import android.text.SegmentFinder;

public final class DelegatingSegmentFinder extends SegmentFinder {
    public final BoundaryFinder delegate;

    public DelegatingSegmentFinder(BoundaryFinder delegate) {
        super();
        this.delegate = delegate;
    }

    public final int nextEndBoundary(int offset) {
        return delegate.nextEnd(offset);
    }

    public final int nextStartBoundary(int offset) {
        return delegate.nextStart(offset);
    }

    public final int previousEndBoundary(int offset) {
        return delegate.previousEnd(offset);
    }

    public final int previousStartBoundary(int offset) {
        return delegate.previousStart(offset);
    }
}
