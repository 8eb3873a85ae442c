/*
 * Implements a two-mode suspend predicate. invoke makes a fresh instance that holds its argument
 * in state and runs invokeSuspend on it. That rethrows a failed result and then tests state:
 * ShutDown in kind 0, anything but START otherwise.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.SharingCommand;

/**
 * Kind 0 tests a Recomposer.State. Any other kind tests a SharingCommand. Each produces a Boolean.
 * (Two R8-merged filter lambdas: Recomposer's wait for ShutDown and WhileSubscribed's
 * dropWhile until START, guess.)
 */
public final class StateFilterContinuation extends xt1 implements Function2<Object, Object, Object> {
    /**
     * Filled in by create on the new instance that invoke then runs.
     */
    public Object state;
    public final int kind;

    public StateFilterContinuation(int arity, rp completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final rp create(Object state, rp completion) {
        // Only kind 0 is kept; any other kind yields a kind 1 copy, e.g. kind 5 becomes 1.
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
                // Both branches cast the argument first, so a wrong type fails before the new
                // instance exists.
                return ((StateFilterContinuation) create((Recomposer.State) input, (rp) completion)).invokeSuspend(unit);
            default:
                return ((StateFilterContinuation) create((SharingCommand) input, (rp) completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        boolean fallback = false;
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Example: Idle gives false, ShutDown gives true.
                return (Recomposer.State) state == Recomposer.State.ShutDown ? true : fallback;
            default:
                ResultKt.throwOnFailure(result);
                // STOP and STOP_AND_RESET_REPLAY_CACHE give true; START gives false.
                return (SharingCommand) state != SharingCommand.START ? true : fallback;
        }
    }
}
