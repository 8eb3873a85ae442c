/*
 * ContinuationImpl whose invokeSuspend passes the result to ag0.L and returns it unchanged. The
 * constructor forwards owner and context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeSuspendLambda extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object obj) {
        ag0.L(obj);
        return obj;
    }

    public ResumeSuspendLambda(rp owner, CoroutineContext completion) {
        super(owner, completion);
    }
}
