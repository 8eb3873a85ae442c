package unnamed;

import java.io.Closeable;

public abstract class r82 {
    /**
     * The empty thread map a SnapshotThreadLocal starts from (Compose's emptyThreadMap).
     */
    public static final tz1 t = new tz1(new long[0], new Object[0]);

    public static void j(Closeable closeable, Throwable cause) {
        CloseableHelpers.closeFinally(closeable, cause);
    }
}
