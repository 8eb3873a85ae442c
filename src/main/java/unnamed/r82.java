package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.io.Closeable;

public abstract class r82 {
    /**
     * A composable lambda remembered under the key (Compose's rememberComposableLambda), around the
     * app lambda: Compose runs it with its own composer and scope, which ComposableContent.body
     * wraps before the app lambda gets them.
     */
    /** background(color, shape) (see ModifierKit). */
    public static cr0 e(Object modifier, long color, Object shape) {
        return ModifierKit.background(modifier, color, shape);
    }

    public static ComposableLambda E(int key, Object block, Object composer) {
        ActionSink sink = (ActionSink) composer;
        ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(key, true, ComposableContent.body(block), sink.real, 54);
        sink.sync();
        return lambda;
    }

    /**
     * The empty thread map a SnapshotThreadLocal starts from (Compose's emptyThreadMap).
     */
    public static final tz1 t = new tz1(new long[0], new Object[0]);

    public static void j(Closeable closeable, Throwable cause) {
        CloseableHelpers.closeFinally(closeable, cause);
    }

    /** Compose's Matrix(values).setFrom(matrix): the platform matrix copied into a Compose Matrix's values. */
    public static void G(android.graphics.Matrix matrix, float[] values) {
        try {
            ComposeCalls.method("androidx.compose.ui.graphics.AndroidMatrixConversions_androidKt", "setFrom-tU-YjHk", float[].class, android.graphics.Matrix.class).invoke(null, values, matrix);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
