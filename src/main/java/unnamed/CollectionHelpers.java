package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class CollectionHelpers {
    /** Each element with the one after it, in order; a list of n elements gives n - 1 pairs. */
    public static List zipWithNext(Iterable elements) {
        return CollectionsKt.zipWithNext(elements, ValuePair::new);
    }
}
