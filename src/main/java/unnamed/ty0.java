package unnamed;

public abstract class ty0 {
    public static int c(int value, int hash, int factor) {
        return HashUtils.combineInt(value, hash, factor);
    }

    /** The key hash set on the current node and the reconcile after it (see HashUtils.updateKeyHash). */
    public static void t(int hash, Object composer, Object setter, Object sameComposer, Object block) {
        HashUtils.updateKeyHash(hash, composer, setter, sameComposer, block);
    }
}
