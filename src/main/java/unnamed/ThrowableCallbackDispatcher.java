package unnamed;

/**
 * Never reports itself as cancelled. Any throwable passed to cancelWith, including null, goes
 * straight to the callback.
 */
public final class ThrowableCallbackDispatcher extends JobNode {
    public final SuspendFunction callback;

    public ThrowableCallbackDispatcher(SuspendFunction suspendFunction) {
        this.callback = suspendFunction;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final void cancelWith(Throwable throwable) {
        this.callback.invoke(throwable);
    }
}
