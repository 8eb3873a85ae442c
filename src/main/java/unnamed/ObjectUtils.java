/*
 * Static helpers that hand calls on: materialize passes the composer and modifier straight to
 * xd0.T, and the three equality names all end in Objects.equals.
 */
package unnamed;

import java.util.Objects;

public abstract class ObjectUtils {
    /** materializeModifier (see xd0.T). */
    public static cr0 materialize(Object composer, Object modifier) {
        return xd0.T(composer, modifier);
    }

    /**
     * Null-safe equality, as Kotlin's == compares.
     */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * areEqual and equals are aliases of equal: two nulls count as equal, and a null is never
     * equal to a non-null.
     */
    public static boolean areEqual(Object a, Object b) {
        return equal(a, b);
    }

    public static boolean equals(Object a, Object b) {
        return equal(a, b);
    }
}
