/*
 * Carries the result and label of a suspended call into fp1.k. invokeSuspend stores the result,
 * sets the label's sign bit and calls fp1.k(owner, null, this), but it discards that call's return
 * value and always returns zq.COROUTINE_SUSPENDED.
 */
package unnamed;

public final class SuspendingLambdaContinuation extends sp {
    public fp1 stateA;
    public y20 stateB;
    public gp1 stateC;
    public re0 stateD;
    public Object result;
    public int label;
    public final fp1 owner;

    public SuspendingLambdaContinuation(fp1 owner, rp completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the owner that this continuation is being resumed.
        this.label |= 0x80000000;
        fp1.k(this.owner, null, this);
        return zq.COROUTINE_SUSPENDED;
    }
}
