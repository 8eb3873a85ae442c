package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class n4 {
    /**
     * A read-only list of the elements (Kotlin's listOf).
     */
    public static List D(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
