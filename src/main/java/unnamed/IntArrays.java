/*
 * Offers EMPTY_INTS, one shared zero-length int array for callers.
 */
package unnamed;

import androidx.collection.MutableIntSet;

public abstract class IntArrays {
    static {
        new MutableIntSet(0);
    }

    public static final int[] EMPTY_INTS = new int[0];
}
