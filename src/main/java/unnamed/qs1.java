package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin text helpers under an R8 name: K is the text as a Long, or null when it is none
 * (Kotlin's toLongOrNull).
 */
public abstract class qs1 {
    public static Long K(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** The text as an Int in the radix, or null when it is none (Kotlin's toIntOrNull). */
    public static Integer J(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }
}
