package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine continuation, as the decompiled coroutine bodies name it.
 */
public interface rp extends Continuation<Object> {
    /** The continuation itself when it is one already, else one that hands every call on to it. */
    static rp of(Continuation<Object> continuation) {
        if (continuation == null || continuation instanceof rp) {
            return (rp) continuation;
        }
        return new rp() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
