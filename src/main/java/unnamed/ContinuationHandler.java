/*
 * Resumes a stored call with a failure result when onFailure runs; dispose drops both references,
 * after which onFailure does nothing.
 */
package unnamed;

public final class ContinuationHandler extends DisposableCallback {
    public SuspendedCall continuation;
    public UnaryFunction onCancel;

    @Override
    public final void dispose() {
        this.onCancel = null;
        this.continuation = null;
    }

    @Override
    public final void onFailure(Throwable cause) {
        SuspendedCall call = this.continuation;
        if (call != null) {
            call.resumeWith(ResultFactory.failure(cause));
        }
    }
}
