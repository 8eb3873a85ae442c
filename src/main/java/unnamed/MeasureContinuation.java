/*
 * Continuation for a suspending SuspendingWorker.process call. On resume it stores the result in
 * input, sets the sign bit of label, and calls process again on the owning worker with a null
 * first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MeasureContinuation extends ContinuationImpl {
    public SuspendingWorker node;
    public Object result;
    public Object input;
    public int label;
    public final SuspendingWorker owner;

    public MeasureContinuation(SuspendingWorker ltr, Continuation2 continuation) {
        super(continuation);
        this.owner = ltr;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
