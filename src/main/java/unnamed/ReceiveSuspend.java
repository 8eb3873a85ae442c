/*
 * Continuation frame for cg.c: on resumption it stores the result, sets bit 31 of label and calls
 * c(null, this) again.
 */
package unnamed;

public final class ReceiveSuspend extends sp {
    public final cg this$0;
    public int label;
    public Object result;
    public b71 step;

    public ReceiveSuspend(cg outer, sp completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.c(null, this);
    }
}
