package unnamed;

public final class MethodContinuation extends ContinuationImpl {
    public final Orchestrator owner;
    public Object result;
    public int label;
    public UnaryFunction savedFunction;
    public String savedString;

    public MethodContinuation(Orchestrator orchestrator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = orchestrator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit on label, then re-enters execute with null arguments; the saved state
        // is carried in this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
