/*
 * Function reference to FlowCollector.emit exposed as a three-argument function. invoke treats its
 * first argument as the collector, the second as the value to emit and the third as the
 * continuation, and returns whatever emit returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitFunctionReference extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance; arity 3 covers the receiver plus the two parameters of emit.
     */
    public static final EmitFunctionReference INSTANCE = new EmitFunctionReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunctionReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // p0 must be a FlowCollector and p2 a Continuation, or the casts throw.
        return ((FlowCollector) p0).emit(p1, (Continuation) p2);
    }
}
