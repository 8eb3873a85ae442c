/*
 * Cancellation signal carrying the object that aborted a flow, built without capturing a stack
 * trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public final transient Object owner;

    public FlowAbortException(Object coroutineBody) {
        super("Flow was aborted, no more elements needed");
        this.owner = coroutineBody;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Replacing the trace with an empty array, without calling the superclass, keeps each
        // creation cheap.
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
