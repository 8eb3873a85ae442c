/*
 * Continuation for RegisterViewModel.ensureAdminOperator. On resume it stores the result, sets the
 * sign bit of label, and calls ensureAdminOperator again on the owner with a null first argument
 * and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final RegisterViewModel owner;

    public ProcessContinuation(RegisterViewModel registerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = registerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.ensureAdminOperator(null, this);
    }
}
