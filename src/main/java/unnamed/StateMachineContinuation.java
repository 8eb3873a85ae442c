/*
 * Resume point for StateMachine.process: it keeps the resumed result, a label and one saved value
 * between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public final StateMachine owner;
    public Object result;
    public int label;
    public Object savedValue;

    public StateMachineContinuation(StateMachine stateMachine, ContinuationImpl continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit is set before process is re-entered with a null argument, so the resumed
        // state comes from this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
