package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public abstract class CloseableHelpers {
    /** Closes after a failure, keeping the failure as the one thrown. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
