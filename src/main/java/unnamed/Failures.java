package unnamed;

import kotlin.KotlinNothingValueException;

public abstract class Failures {
    /** The throw the Kotlin compiler puts after a call that never returns (it is never reached). */
    public static void raise() {
        throw new KotlinNothingValueException();
    }

    public static void requirementFailed(String message) {
        Preconditions2.fail(message);
    }

    public static void illegalArgument(String message) {
        Preconditions.throwIllegalArgument(message);
    }

    public static void illegalState(String message) {
        Preconditions.throwIllegalState(message);
    }
}
