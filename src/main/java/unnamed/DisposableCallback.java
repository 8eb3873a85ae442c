package unnamed;

import androidx.compose.runtime.internal.AwaiterQueue;

/**
 * Compose runtime's AwaiterQueue.Awaiter (the base of BroadcastFrameClock's FrameAwaiter) under
 * invented names: cancel hands on to dispose and resumeWithException to onFailure.
 */
public abstract class DisposableCallback extends AwaiterQueue.Awaiter {
    public abstract void dispose();

    public abstract void onFailure(Throwable cause);

    @Override
    public void cancel() {
        dispose();
    }

    @Override
    public void resumeWithException(Throwable exception) {
        onFailure(exception);
    }
}
