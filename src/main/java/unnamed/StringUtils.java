package unnamed;

import kotlin.text.StringsKt;

public abstract class StringUtils {
    /**
     * True when the text is empty or holds only whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** The text without the given character at its end, however many times it stands there. */
    public static String trimTrailing(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    public static String removeTrailing(String text, char c) {
        return trimTrailing(text, c);
    }

    /** The first n characters of the text, or all of it when shorter (Kotlin's take). */
    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }
}
