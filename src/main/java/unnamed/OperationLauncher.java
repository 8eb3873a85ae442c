package unnamed;

import androidx.work.OperationKt;
import androidx.work.Tracer;

import java.util.concurrent.Executor;

/**
 * WorkManager's launchOperation (internal to Kotlin callers, so this adapter is Java): runs a
 * block on the executor as a traced Operation.
 */
public final class OperationLauncher {
    private OperationLauncher() {
    }

    public static void launch(Tracer tracer, String label, Executor executor, b60 block) {
        OperationKt.launchOperation(tracer, label, executor, () -> {
            block.a();
            return kotlin.Unit.INSTANCE;
        });
    }
}
