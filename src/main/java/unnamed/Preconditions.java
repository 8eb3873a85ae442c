/*
 * Static helpers that each throw at once with the given message, as IllegalArgumentException,
 * IllegalStateException or IndexOutOfBoundsException.
 */
package unnamed;

public abstract class Preconditions {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Declared to return Void so a call can stand where a value is expected. It never returns
     * normally, so no Void is ever produced.
     */
    public static final Void failWithIllegalArgumentVoid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void failWithIllegalStateVoid(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * A failed require: throws IllegalArgumentException with the message.
     */
    public static final void requireFailed(String message) {
        throwIllegalArgument(message);
    }

    /**
     * A failed check: throws IllegalStateException with the message.
     */
    public static final void checkFailed(String message) {
        throwIllegalState(message);
    }
}
