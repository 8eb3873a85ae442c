/*
 * Static helpers that turn arrays and single elements into lists and sets through the JDK and the
 * Kotlin standard library; they keep no state and need no call order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;

public abstract class ArrayUtils {
    public static <T> List<T> singletonList(T element) {
        // The list holds exactly one element and cannot be changed; add, remove or set on it
        // throws.
        return Collections.singletonList(element);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        // The list is a fixed-size view backed by the array: set writes through to the array,
        // while add or remove throws.
        return Arrays.asList(elements);
    }

    public static <T> Set<T> toSet(T[] elements) {
        // Duplicate elements collapse to one entry, and Kotlin's toSet keeps the order in which
        // they were first seen.
        return ArraysKt.toSet(elements);
    }

    /** Copies source[startIndex, endIndex) into destination at destinationOffset (Kotlin's copyInto). */
    public static int[] copyIntsInto(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** Copies source[startIndex, endIndex) into destination at destinationOffset (Kotlin's copyInto). */
    public static Object[] copyObjectsInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static <T> List<T> listOf(T[] elements) {
        return n4.D((Object[]) elements);
    }
}
