package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

/**
 * Kind 0 iterates an Object array. Any other kind iterates a filtering Sequence. Each call
 * returns a fresh iterator, so the adapter can be iterated repeatedly.
 */
public final class IterableAdapter implements Iterable, KMappedMarker {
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
                    Sequence sequence = (Sequence) source;
                    return new FilteredTaskIterator(sequence);
                }
        }
    }
}
