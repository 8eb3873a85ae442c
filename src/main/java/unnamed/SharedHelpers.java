/*
 * Static pass-throughs: each method hands its arguments unchanged to a HashUtils method and
 * returns that method's result.
 */
package unnamed;

public abstract class SharedHelpers {
    public static int hashWith(int hash, Object value, int factor) {
        return HashUtils.combine(hash, value, factor);
    }

    public static StringBuilder builderOf(String label1, Object value1, String label2, Object value2, String label3) {
        return HashUtils.describe(label1, value1, label2, value2, label3);
    }
}
