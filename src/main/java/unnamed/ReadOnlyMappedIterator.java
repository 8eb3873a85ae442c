/*
 * Lazy iterator that walks mappedCollection.source and passes each element through
 * mappedCollection.transform as it is returned, refusing removal.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyMappedIterator implements Iterator, KMappedMarker {
    public final b12 mappedCollection;
    public final Iterator iterator;

    public ReadOnlyMappedIterator(b12 mappedCollection) {
        this.mappedCollection = mappedCollection;
        // The source iterator is obtained once, here, so all later calls advance this single
        // iterator.
        this.iterator = mappedCollection.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.mappedCollection.transform.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
