package unnamed;

/**
 * Stands for androidx.collection's DELETED marker of SparseArrayCompat (private in the library):
 * the value a removed slot of SparseObjectMap holds until it is reused.
 */
public abstract class Sentinels {
    public static final Object DELETED = new Object();
}
