package unnamed;

import java.util.Iterator;
import kotlin.collections.IntIterator;

/**
 * Steps through an index range; hasNext tells whether nextInt has another index.
 */
public final class IndexIterator implements Iterator<Integer> {
    public boolean hasNext;
    private final IntIterator indices;

    IndexIterator(IntIterator indices) {
        this.indices = indices;
        this.hasNext = indices.hasNext();
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    public int nextInt() {
        final int index = indices.nextInt();
        hasNext = indices.hasNext();
        return index;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
