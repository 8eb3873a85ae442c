/*
 * Provides one shared MutableScatterSet, empty and created with capacity 0.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

public abstract class EmptyStore {
    public static final MutableScatterSet EMPTY = new MutableScatterSet(0);
}
