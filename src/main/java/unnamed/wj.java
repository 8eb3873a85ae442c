/*
 * Passes the Iterable to CollectionSizes.capacityOf and returns its int result unchanged.
 */
package unnamed;

public abstract class wj {
    public static int c0(Iterable elements) {
        return CollectionSizes.capacityOf(elements);
    }
}
