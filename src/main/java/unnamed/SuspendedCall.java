package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx's CancellableContinuationImpl, its constructor as R8 left it (resume mode first).
 */
public class SuspendedCall<T> extends CancellableContinuationImpl<T> {
    public SuspendedCall(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }
}
