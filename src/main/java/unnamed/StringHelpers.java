/*
 * Forwards trailing-character trimming to StringUtils and joining to HashUtils, adding nothing.
 */
package unnamed;

public abstract class StringHelpers {
    public static String trimEnd(String text, char c) {
        return StringUtils.trimTrailing(text, c);
    }

    public static String concat(String first, String second) {
        return HashUtils.join(first, second);
    }
}
