/*
 * Continuation for a suspended owner.a(0L, ...) call: invokeSuspend saves the result, sets the
 * label's sign bit and calls owner.a again with itself.
 */
package unnamed;

public final class OwnerCallContinuation extends sp {
   public b91 state;
   public Object result;
   public int label;
   public final gm1 owner;

   public OwnerCallContinuation(gm1 owner, sp completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.owner.a(0L, this);
   }
}
