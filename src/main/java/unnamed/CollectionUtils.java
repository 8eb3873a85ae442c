package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class CollectionUtils {
    /**
     * The elements in first-seen order, each once.
     */
    public static List distinct(Iterable elements) {
        return CollectionsKt.distinct(elements);
    }
}
