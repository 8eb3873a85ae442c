package unnamed;

public final class ThresholdPresets {
    /**
     * Both caches are built once when the class loads and are shared by all users.
     */
    public static final IntArrayCache lowThreshold = new IntArrayCache(5);
    public static final IntArrayCache highThreshold = new IntArrayCache(6);
}
