package unnamed;

import java.util.Iterator;
import kotlin.ranges.IntRange;

/**
 * A range of ints, start inclusive and end exclusive.
 */
public final class dd0 implements Iterable<Integer> {
    private final IntRange range;

    public dd0(IntRange range) {
        this.range = range;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new ed0(range.iterator());
    }
}
