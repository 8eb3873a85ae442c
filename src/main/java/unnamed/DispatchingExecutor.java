/*
 * Executor whose mode chooses where tasks run: mode 0 queues them on WorkManager's serial task
 * executor, and any other mode runs them at once on the calling thread.
 */
package unnamed;

import androidx.work.impl.WorkManagerImpl;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final int mode;

    public DispatchingExecutor(int i) {
        this.mode = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                // The WorkManagerImpl instance is looked up on every call rather than cached.
                WorkManagerImpl.getInstance().getWorkTaskExecutor().getSerialTaskExecutor().execute(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
