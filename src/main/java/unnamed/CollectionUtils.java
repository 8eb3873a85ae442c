package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class CollectionUtils {
    /** The first element, or null when empty (Kotlin's firstOrNull). */
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** The last element (Kotlin's last). */
    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    /** All but the last element (Kotlin's dropLast(1)). */
    public static List withoutLast(List list) {
        return CollectionsKt.dropLast(list, 1);
    }

    /** Both lists joined into a new list (Kotlin's plus). */
    public static java.util.ArrayList plus(List first, List second) {
        java.util.ArrayList joined = new java.util.ArrayList(first);
        joined.addAll(second);
        return joined;
    }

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

    /** The list as an Iterable (Kotlin's asIterable), as the payment panel names it. */
    public static Iterable toIterable(List list) {
        return list;
    }
}
