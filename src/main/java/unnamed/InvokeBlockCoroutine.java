/*
 * Suspend state machine that runs a two-argument function block once, passing the stored context
 * and itself as the continuation. Label 0 starts the block. If the block suspended, resuming at
 * label 1 checks the result for failure and returns it. Any resume after that throws an
 * illegal-state error.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class InvokeBlockCoroutine extends ContinuationImpl {
    public int label;
    public final Function2 block;
    public final rp context;

    public InvokeBlockCoroutine(rp continuation2, CoroutineContext coroutineContext, Function2 block, rp context) {
        super(continuation2, coroutineContext);
        this.block = block;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        if (i == 0) {
            // The label is moved forward before the block is invoked, so a resume caused by the
            // block's suspension lands in the label 1 branch.
            this.label = 1;
            ResultKt.throwOnFailure(obj);
            Function2 function2 = this.block;
            function2.getClass();
            // This checks that the function really takes two arguments before it is called as one.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(function2, 2);
            return function2.invoke(this.context, this);
        } else if (i == 1) {
            this.label = 2;
            // Rethrows the error if the block resumed with a failure; otherwise the value is
            // returned as the final result.
            ResultKt.throwOnFailure(obj);
            return obj;
        } else {
            Preconditions.throwIllegalState("This coroutine had already completed");
            return null;
        }
    }
}
