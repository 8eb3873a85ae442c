package unnamed;

public abstract class StringHelpers {
    public static String trimEnd(String text, char c) {
        return StringUtils.trimTrailing(text, c);
    }
}
