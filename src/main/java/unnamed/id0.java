package unnamed;

import androidx.collection.IntSetKt;

/**
 * androidx.collection's IntSetKt under the R8 name IntIntHashMap uses: a is its EmptyIntArray.
 */
public abstract class id0 {
    public static final int[] a = IntSetKt.getEmptyIntArray();
}
