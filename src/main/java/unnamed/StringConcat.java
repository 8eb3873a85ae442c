package unnamed;

public abstract class StringConcat {
    /** The two strings joined, as Kotlin's string plus joins them. */
    public static String concat(String first, String second) {
        return HashUtils.join(first, second);
    }

    /** Kotlin's outlined `append(value).append(close).toString()` on a string template's builder. */
    public static String closeInt(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** {@link #closeInt} for a float. */
    public static String closeFloat(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }
}
