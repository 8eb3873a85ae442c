package unnamed;

import androidx.collection.ScatterMapKt;

/**
 * androidx.collection's ScatterMapKt (the helpers of its hash tables) under the R8 names the
 * shrunk MutableIntIntMap copy, IntIntHashMap, calls.
 */
public abstract class sk1 {
    /** The empty metadata group. */
    public static final long[] a = ScatterMapKt.EmptyGroup;

    /** loadedCapacity: how many entries a table of this capacity holds before it grows. */
    public static int a(int capacity) {
        return ScatterMapKt.loadedCapacity(capacity);
    }

    /** nextCapacity. */
    public static int b(int capacity) {
        return ScatterMapKt.nextCapacity(capacity);
    }

    /** normalizeCapacity. */
    public static int c(int capacity) {
        return ScatterMapKt.normalizeCapacity(capacity);
    }

    /** unloadedCapacity: the capacity that holds this many entries. */
    public static int d(int capacity) {
        return ScatterMapKt.unloadedCapacity(capacity);
    }
}
