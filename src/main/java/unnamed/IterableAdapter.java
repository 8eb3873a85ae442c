package unnamed;

import java.util.Iterator;

/**
 * Kind 0 iterates an Object array. Any other kind iterates a FilteredTaskSequence. Each call
 * returns a fresh iterator, so the adapter can be iterated repeatedly.
 */
public final class IterableAdapter implements Iterable, IteratorMarker {
    public final int kind;
    public final Object source;

    public IterableAdapter(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                {
                    Object[] array = (Object[]) source;
                    return new ReadOnlyIterator(array);
                }
            default:
                {
                    FilteredTaskSequence sequence = (FilteredTaskSequence) source;
                    return new FilteredTaskIterator(sequence);
                }
        }
    }
}
