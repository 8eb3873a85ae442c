package unnamed;

public abstract class ErrorReporter {
    /**
     * A failed requirement; see Preconditions2.fail.
     */
    public static void report(String message) {
        Preconditions2.fail(message);
    }
}
