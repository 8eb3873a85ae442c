/*
 * A one-step continuation. On its first resume it runs the stored two-argument block with the
 * receiver and itself. If the block suspends, the next resume returns the value it was resumed
 * with. label moves 0, 1, 2, and a resume when label is past 1 goes to va.q.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.internal.TypeIntrinsics;

public final class CoroutineRunner extends RestrictedContinuationImpl {
    public int label;
    public final q60 block;
    public final rp receiver;

    public CoroutineRunner(rp completion, rp receiver, q60 block) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.label;
        if (i == 0) {
            // label is set before the block runs, so a block that suspends and later resumes this
            // continuation lands in the second branch.
            this.label = 1;
            ag0.L(result);
            q60 block = this.block;
            block.getClass();
            // This checks that the block takes two arguments before d is called with the receiver
            // and this continuation.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            return block.d(this.receiver, this);
        }
        if (i != 1) {
            va.q("This coroutine had already completed");
            return null;
        }
        this.label = 2;
        ag0.L(result);
        return result;
    }
}
