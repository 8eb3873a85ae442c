package unnamed;

public abstract class ty0 {
    public static int c(int value, int hash, int factor) {
        return HashUtils.combineInt(value, hash, factor);
    }

    /** The key hash set on the current node and the reconcile after it (see HashUtils.updateKeyHash). */
    public static void t(int hash, Object composer, Object setter, Object sameComposer, Object block) {
        HashUtils.updateKeyHash(hash, composer, setter, sameComposer, block);
    }

    /** A colour's text, then the text after it, appended to the builder (see GraphicsValues). */
    public static void u(long color, StringBuilder builder, String after) {
        builder.append(GraphicsValues.colorText(color));
        builder.append(after);
    }
}
