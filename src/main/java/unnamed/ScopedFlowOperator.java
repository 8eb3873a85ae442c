/*
 * Base flow operator that keeps an upstream source and leaves collectImpl to subclasses. collect
 * takes a shortcut only when capacity is -3. If merging the operator's context into the
 * collector's leaves it equal, collectImpl runs directly. If the interceptor is unchanged,
 * collectImpl runs undispatched in the merged context with the emitter wrapped. In every other
 * case the buffered superclass collects. produce feeds collectImpl through a collector that sends
 * into the producer scope.
 */
package unnamed;

public abstract class ScopedFlowOperator extends BufferedFlow {
    public final FlowSource transformation;

    public ScopedFlowOperator(FlowSource flowSource, ExecutionContext executionContext, int i, BufferPolicy bufferPolicy) {
        super(executionContext, i, bufferPolicy);
        this.transformation = flowSource;
    }

    public abstract Object collectImpl(FlowEmitter flowEmitter, ContinuationHandle continuation);

    @Override
    public final Object collect(FlowEmitter flowEmitter, ContinuationHandle continuation) {
        int capacity = this.capacity;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // Any capacity other than -3 goes straight to super.collect.
        if (capacity == -3) {
            ExecutionContext context = continuation.getContext();
            Boolean initial = Boolean.FALSE;
            ContextFoldOperation foldOperation = new ContextFoldOperation(14);
            ExecutionContext ownContext = this.context;
            ExecutionContext newContext;
            // A fold result of false merges with a plain plus of the operator's context. A result
            // of true goes through foldContexts instead.
            if (!(Boolean) ownContext.fold(foldOperation, initial)) {
                newContext = context.plus(ownContext);
            } else {
                newContext = RuntimeUtils.foldContexts(context, ownContext, false);
            }
            // An unchanged context needs no switch, so collectImpl runs on the caller's
            // continuation.
            if (CommonUtils.areEqual(newContext, context)) {
                Object objCollectImpl = collectImpl(flowEmitter, continuation);
                if (objCollectImpl == suspended) {
                    // The suspension marker passes through as is; a completed call becomes
                    // UnitResult.
                    return objCollectImpl;
                }
                return UnitResult.INSTANCE;
            }
            ContextKey key = ContextKey.interceptorKey;
            // The interceptor is the same but other elements differ, so collectImpl runs in the
            // new context without dispatching.
            if (CommonUtils.areEqual(newContext.get(key), context.get(key))) {
                ExecutionContext context2 = continuation.getContext();
                // Sending and no-op collectors are used as they are; any other emitter is wrapped
                // with the caller's context.
                FlowEmitter flowEmitter2 = !(flowEmitter instanceof SendingCollector) && !(flowEmitter instanceof NopCollector) ? new ContextCollector(flowEmitter, context2) : flowEmitter;
                UndispatchedCollectBlock block = new UndispatchedCollectBlock(this, null, 8);
                Object objK = RuntimeUtils.withContextUndispatched(newContext, flowEmitter2, SharedUtils.threadContextElements(newContext), block, continuation);
                if (objK == suspended) {
                    return objK;
                }
                return UnitResult.INSTANCE;
            }
        }
        // Reached when the interceptor differs or the capacity is not -3.
        Object objCollect = super.collect(flowEmitter, continuation);
        if (objCollect == suspended) {
            return objCollect;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object produce(ProducerScopeHandle producerScope, ContinuationHandle continuation) {
        // On the producer side, emissions go into the producer scope through a SendingCollector.
        Object objCollectImpl = collectImpl(new SendingCollector(producerScope), continuation);
        if (objCollectImpl == SuspendMarker.COROUTINE_SUSPENDED) {
            return objCollectImpl;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.transformation + " -> " + super.toString();
    }
}
