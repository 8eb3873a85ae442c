/*
 * Wraps a Throwable together with a volatile handled flag stored as 0 or 1, taken from the
 * constructor's boolean. The static initializer looks up the field offset once and keeps it in
 * HANDLED_OFFSET. Any failure in that lookup is rethrown unchecked.
 */
package unnamed;

public class HandledException {
    /**
     * Renaming this field makes class initialization fail, because the offset lookup finds the
     * field by its literal name.
     */
    private volatile int _handled$volatile;
    public static final long HANDLED_OFFSET;
    public final Throwable exception;

    @Override
    public String toString() {
        // Prints the simple class name followed by the exception in brackets.
        return new StringBuilder(this.getClass().getSimpleName()).append('[').append(this.exception).append(']').toString();
    }

    static {

        try {
            // Offset of the handled flag, looked up by its field name
            HANDLED_OFFSET = UnsafeAccess.unsafe.objectFieldOffset(HandledException.class.getDeclaredField("_handled$volatile"));
        }
        catch (Throwable t) {
            throw rethrow(t);
        }

    }

    public HandledException(final Throwable exception, final boolean b) {
        this.exception = exception;

        this._handled$volatile = (b ? 1 : 0);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
