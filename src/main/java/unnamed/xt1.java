package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A suspend lambda (Kotlin's SuspendLambda) whose create takes and gives the continuations as rp.
 */
public abstract class xt1 extends SuspendLambda implements rp {
    public xt1(int arity, rp completion) {
        super(arity, completion);
    }

    public abstract rp create(Object value, rp completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, rp.of(completion));
    }
}
