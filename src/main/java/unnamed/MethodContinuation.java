package unnamed;

import androidx.room.PooledConnection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * The continuation of Room's PassthroughConnection.usePrepared(sql, block) (guess: the frame holds
 * the two values the real one saves). PassthroughConnection is package-private in Room, so the
 * owner is its public interface {@link PooledConnection}.
 */
public final class MethodContinuation extends ContinuationImpl {
    public final PooledConnection owner;
    public Object result;
    public int label;
    public UnaryFunction savedFunction;
    public String savedString;

    public MethodContinuation(PooledConnection orchestrator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = orchestrator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit on label, then re-enters usePrepared with null arguments; the saved state
        // is carried in this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.usePrepared(null, null, this);
    }
}
