/*
 * A static equality test, handed on unchanged to ObjectUtils.equal.
 */
package unnamed;

public abstract class Equality {
    public static boolean areEqual(Object a, Object b) {
        return ObjectUtils.equal(a, b);
    }
}
