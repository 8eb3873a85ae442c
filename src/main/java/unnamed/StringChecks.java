/*
 * Forwards blank-text checks to StringUtils, which uses Kotlin's isBlank.
 */
package unnamed;

public abstract class StringChecks {
    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }
}
