package unnamed;

import kotlin.NoWhenBranchMatchedException;

public abstract class Preconditions2 {
    /**
     * A failed requirement: throws IllegalArgumentException with the message.
     */
    public static void fail(String message) {
        Preconditions.throwIllegalArgument(message);
    }

    public static void failRequirement(String message) {
        fail(message);
    }

    /**
     * An enum value that no branch of an exhaustive when handles.
     */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void failUnexpected() {
        unreachable();
    }

    public static void unexpectedBranch() {
        unreachable();
    }
}
