package unnamed;

import java.util.List;

public abstract class ListFactory {
    /** A read-only list of the elements (Kotlin's listOf). */
    public static <T> List<T> listOf(T[] elements) {
        return ArrayUtils.listOf(elements);
    }
}
