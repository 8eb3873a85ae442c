package unnamed;

import java.util.UUID;

/**
 * Makes the register's ids (prefix, then a random UUID); its statics are failed requirements.
 */
public class ErrorReporter {
    public String newId(String prefix) {
        return prefix + "_" + UUID.randomUUID();
    }

    /**
     * A failed requirement; see Preconditions2.fail.
     */
    public static void report(String message) {
        Preconditions2.fail(message);
    }
}
