package unnamed;

import java.util.Iterator;

/**
 * Steps through an index range; hasNext tells whether nextInt has another index.
 */
public final class IndexIterator implements Iterator<Integer> {
    public boolean hasNext;
    private final ed0 indices;

    IndexIterator(ed0 indices) {
        this.indices = indices;
        this.hasNext = indices.g;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    public int nextInt() {
        final int index = indices.nextInt();
        hasNext = indices.g;
        return index;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
