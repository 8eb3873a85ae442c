package unnamed;

import kotlin.ranges.IntRange;

public final class IndexRange implements Iterable<Integer> {
    final IntRange range;

    IndexRange(IntRange range) {
        this.range = range;
    }

    @Override
    public IndexIterator iterator() {
        return new IndexIterator(range.iterator());
    }
}
