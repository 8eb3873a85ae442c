package unnamed;

/**
 * Kind 0 tests a RunState. Any other kind tests a SessionPhase. Each produces a Boolean.
 */
public final class StateFilterContinuation extends SuspendLambda implements Function2 {
    public Object state;
    public final int kind;

    public StateFilterContinuation(int arity, Continuation2 completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation2 create(Object state, Continuation2 completion) {
        switch (kind) {
            case 0:
                {
                    StateFilterContinuation continuation = new StateFilterContinuation(2, completion, 0);
                    continuation.state = state;
                    return continuation;
                }
            default:
                {
                    StateFilterContinuation continuation = new StateFilterContinuation(2, completion, 1);
                    continuation.state = state;
                    return continuation;
                }
        }
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // A wrong input type fails here with ClassCastException.
                return ((StateFilterContinuation) create((RunState) input, (Continuation2) completion)).invokeSuspend(unit);
            default:
                return ((StateFilterContinuation) create((SessionPhase) input, (Continuation2) completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        boolean fallback = false;
        switch (kind) {
            case 0:
                // A failed result is rethrown before the test runs.
                ResultKt.throwOnFailure(result);
                // True only for ShutDown. A null state gives false.
                return (RunState) state == RunState.ShutDown ? true : fallback;
            default:
                ResultKt.throwOnFailure(result);
                // True for every phase except START, including a null state.
                return (SessionPhase) state != SessionPhase.START ? true : fallback;
        }
    }
}
