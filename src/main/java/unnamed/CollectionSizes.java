package unnamed;

import java.util.Collection;

public abstract class CollectionSizes {
    /**
     * The size of a collection, or 10 for other iterables: a starting capacity.
     */
    public static int capacityOf(Iterable elements) {
        return elements instanceof Collection ? ((Collection) elements).size() : 10;
    }

    public static int sizeOf(Iterable elements) {
        return capacityOf(elements);
    }
}
