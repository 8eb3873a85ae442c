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
}
