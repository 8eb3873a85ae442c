package unnamed;

import java.util.Iterator;
import kotlin.collections.IntIterator;

/**
 * The iterator of a range of ints; g tells whether another value follows.
 */
public final class ed0 implements Iterator<Integer> {
    private final IntIterator iterator;
    public boolean g;

    public ed0(IntIterator iterator) {
        this.iterator = iterator;
        this.g = iterator.hasNext();
    }

    public final int nextInt() {
        int value = iterator.nextInt();
        g = iterator.hasNext();
        return value;
    }

    @Override
    public boolean hasNext() {
        return g;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
