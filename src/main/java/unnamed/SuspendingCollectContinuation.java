/*
 * Carries the result and label of a suspended call into fo.h. invokeSuspend stores the resumed
 * result, sets the label's sign bit and re-enters owner.h(false, null, this), returning its value
 * directly.
 */
package unnamed;

public final class SuspendingCollectContinuation extends sp {
    public boolean flag;
    public Object first;
    public Object second;
    public c91 holder;
    public pq pending;
    public c91 otherHolder;
    public al1 savedState;
    public Object result;
    public int label;
    public final fo owner;

    public SuspendingCollectContinuation(fo owner, rp completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the owner that this continuation is being resumed.
        this.label |= 0x80000000;
        return this.owner.h(false, null, this);
    }
}
