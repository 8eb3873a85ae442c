package unnamed;

import kotlinx.coroutines.JobNode;

/**
 * Runs when the job completes, not when it starts cancelling (onCancelling is false). Any
 * throwable passed to invoke, including null, goes straight to the callback.
 */
public final class ThrowableCallbackDispatcher extends JobNode {
    public final SuspendFunction callback;

    public ThrowableCallbackDispatcher(SuspendFunction suspendFunction) {
        this.callback = suspendFunction;
    }

    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable throwable) {
        this.callback.invoke(throwable);
    }
}
