/*
 * Continuation that hands each result straight to its delegate while reporting its own context to
 * anyone who reads getContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class DelegatingContinuation implements rp, CoroutineStackFrame {
    public final rp delegate;
    public final CoroutineContext context;

    public DelegatingContinuation(rp delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        // A stack walk goes on into the delegate only when the delegate is itself a frame;
        // otherwise it stops here with null.
        rp delegate = this.delegate;
        if (delegate instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) delegate;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        // No frame of its own is shown in stack traces.
        return null;
    }

    @Override
    public final void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
