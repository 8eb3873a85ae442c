package unnamed;

public abstract class StringConcat {
    /** The two strings joined, as Kotlin's string plus joins them. */
    public static String concat(String first, String second) {
        return HashUtils.join(first, second);
    }
}
