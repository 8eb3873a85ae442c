package unnamed;

public abstract class MapUtils {
    /**
     * A hash map capacity that holds the given number of entries without growing.
     */
    public static int capacityFor(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
    }
}
