package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public abstract class js1 {
    public static boolean R(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    /** Whether the text holds the character (Kotlin's contains). */
    public static boolean L(CharSequence text, char c) {
        return StringUtils.containsChar(text, c);
    }

    /**
     * The text split at each of the delimiters (Kotlin's split).
     */
    public static List X(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * The text without leading and trailing whitespace.
     */
    public static CharSequence c0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String d0(String text, char c) {
        return StringUtils.trimTrailing(text, c);
    }
}
