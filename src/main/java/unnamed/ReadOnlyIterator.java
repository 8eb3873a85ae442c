/*
 * Walks a list or array front to back without allowing removal; index starts at 0, counts the
 * elements already returned and is the only mutable state.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.collections.AbstractList;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Kind 0 reads an AbstractList by position and kind 1 reads an array. remove always throws.
 */
public class ReadOnlyIterator implements Iterator, KMappedMarker {
    public final int kind;
    public final Object source;
    public int index;

    public ReadOnlyIterator(AbstractList source) {
        this.kind = 0;
        this.source = source;
    }

    public ReadOnlyIterator(Object[] inst) {
        this.kind = 1;
        // Fails with NullPointerException at construction for a null array rather than on first
        // use.
        inst.getClass();

        this.source = inst;
    }

    @Override
    public final boolean hasNext() {
        return switch (kind) {
            case 0 -> {
                int n = index;
                AbstractList impl = (AbstractList) this.source;
                yield n < impl.size();
            }
            default -> {
                Object[] a = (Object[]) this.source;
                yield index < a.length;
            }
        };
    }

    @Override
    public final Object next() {
        return switch (kind) {
            case 0 -> {
                Object element;
                if (hasNext()) {
                    // Post-increment returns the element at the current position and advances past
                    // it.
                    element = ((AbstractList) source).get(index++);
                } else {
                    Preconditions2.failNoElement();
                    element = null;
                }
                yield element;
            }
            default -> {
                try {
                    // index++ has already advanced when the array access fails, so index--
                    // restores it to the length and hasNext stays false on later calls.
                    yield ((Object[]) source)[index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    index--;
                    throw new NoSuchElementException(e.getMessage());
                }
            }
        };
    }

    @Override
    public final void remove() {
        // The switch has only a default branch, so both kinds throw.
        switch (kind) {
            default -> {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}
