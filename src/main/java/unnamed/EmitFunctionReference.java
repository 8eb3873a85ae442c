package unnamed;

public final class EmitFunctionReference extends MethodReference implements Function3 {
    /**
     * Arity 3 matches the receiver, the emitted value and the continuation.
     */
    public static final EmitFunctionReference INSTANCE = new EmitFunctionReference(3, FlowEmitter.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunctionReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // p0 must be a FlowEmitter and p2 a Continuation2, or the casts throw.
        return ((FlowEmitter) p0).emit(p1, (Continuation2) p2);
    }
}
