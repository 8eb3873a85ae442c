package unnamed;

import java.io.Closeable;

public abstract class r82 {
    public static void j(Closeable closeable, Throwable cause) {
        CloseableHelpers.closeFinally(closeable, cause);
    }
}
