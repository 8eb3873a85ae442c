package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class CollectionUtils {
    /** The elements as a read-only list (Kotlin's toList). */
    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    /**
     * The elements in first-seen order, each once.
     */
    public static List distinct(Iterable elements) {
        return CollectionsKt.distinct(elements);
    }

    public static List sortedWith(Iterable elements, Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    /**
     * The elements' text joined with the separator; the other parameters stand for defaults that
     * the mask leaves unset (no prefix, postfix or limit).
     */
    public static String joinToString(Iterable elements, CharSequence separator, Object prefix, Object postfix, Object limit, int mask) {
        return vj.o0(elements, separator, null, null, null, mask);
    }

    public static String join(Iterable elements, CharSequence separator, Object prefix, Object postfix, Object limit, int mask) {
        return joinToString(elements, separator, prefix, postfix, limit, mask);
    }
}
