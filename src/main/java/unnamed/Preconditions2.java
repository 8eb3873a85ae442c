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

    public static void reject(String message) {
        fail(message);
    }

    /**
     * An enum value that no branch of an exhaustive when handles.
     */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** next() past the end of an iterator: throws NoSuchElementException. */
    public static void failNoElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void failUnexpected() {
        unreachable();
    }

    public static void unexpectedBranch() {
        unreachable();
    }
}
