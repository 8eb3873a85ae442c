package unnamed;

import kotlin.text.StringsKt;

public abstract class StringUtils {
    /** The first n characters of the text (Kotlin's take, as truncate). */
    public static String take(int n, String text) {
        return truncate(n, text);
    }

    /** The text without leading and trailing whitespace (Kotlin's trim). */
    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    /** The text without leading and trailing whitespace (Kotlin's trim), as MainActivity names it. */
    public static CharSequence trimWhitespace(String text) {
        return trim(text);
    }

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
