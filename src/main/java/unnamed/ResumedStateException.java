/*
 * Exception carrying a volatile int whose field offset is looked up once, at class load, through
 * an Unsafe accessor.
 */
package unnamed;

public final class ResumedStateException extends HandledException {
    public static final long resumedOffset;
    private volatile int _resumed$volatile;

    static {
        try {
            resumedOffset = UnsafeAccess.unsafe.objectFieldOffset(ResumedStateException.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public ResumedStateException(Throwable th, boolean z) {
        super(th, z);
    }

    /**
     * Rethrows any throwable unchanged through an unchecked generic cast, so the static
     * initializer needs no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
        throw (T) thr;
    }
}
