package unnamed;

public abstract class EmptyStore {
    /**
     * Shared set created with capacity 0.
     */
    public static final PackedSet EMPTY = new PackedSet(0);
}
