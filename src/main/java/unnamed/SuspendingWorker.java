package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A library class with the suspend method process, as MeasureContinuation re-enters it (not
 * identified).
 */
public interface SuspendingWorker {
    Object process(Object input, Continuation<Object> continuation);
}
