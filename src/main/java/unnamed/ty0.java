package unnamed;

public abstract class ty0 {
    public static int c(int value, int hash, int factor) {
        return HashUtils.combineInt(value, hash, factor);
    }
}
