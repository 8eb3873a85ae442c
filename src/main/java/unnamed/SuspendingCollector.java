/*
 * Flow operator that keeps a three-argument function alongside its source, context, capacity and
 * overflow policy. create copies the operator with a new context, capacity and overflow, keeping
 * the same function and source. collectImpl runs a CollectBlock for this operator and emitter
 * through ScopeRunner.runScoped. It returns the suspend marker while suspended, otherwise Unit.
 */
package unnamed;

public final class SuspendingCollector extends ScopedFlowOperator {
    public final ThreeArgFunction scope;

    public SuspendingCollector(ThreeArgFunction scope, SourceFlow flow, CoroutineEnv context, int n, OverflowPolicy overflow) {
        super(flow, context, n, overflow);
        this.scope = scope;
    }

    @Override
    public final FlowStage create(CoroutineEnv context, int n, OverflowPolicy overflow) {
        return new SuspendingCollector(this.scope,
                source,
                context, n, overflow);
    }

    @Override
    public final Object collectImpl(FlowEmitter emitter, SuspendHandle continuation) {
        Object result = ScopeRunner.runScoped(new CollectBlock(this, emitter, null), continuation);
        // Any non-suspended result is replaced by UnitValue.INSTANCE.
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
