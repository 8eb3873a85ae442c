/*
 * Abstract flow that carries a coroutine context, a buffer capacity and a buffer overflow
 * strategy, and leaves the producing step to subclasses. fuse merges an incoming context, capacity
 * and strategy into these, and either returns this flow or asks create for a new instance. f
 * starts a producer coroutine whose channel is built from the capacity and strategy. collect hands
 * the collector to a SuspendStep. toString prints only the settings that differ from the defaults.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ChannelFlow implements FusibleFlow {
    public final CoroutineContext context;
    /**
     * The values -3 and -2 get special handling: fuse never adds them to another capacity, f turns
     * -3 into -2 before building the channel, and toString leaves out -3.
     */
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public ChannelFlow(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        this.context = coroutineContext;
        this.capacity = i;
        this.onBufferOverflow = bufferOverflow;
    }

    /**
     * fuse calls this only when the merged context, capacity or strategy differs from this flow's
     * own, so an implementation should return a new flow built from exactly these three values.
     */
    public abstract ChannelFlow create(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow);

    public Flow e() {
        return null;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The collector and this flow go into a SuspendStep that runs against the continuation. A
        // suspension marker is passed back unchanged; any other result becomes Unit.
        Object objO = hs.o(new SuspendStep(flowCollector, this, null, 3), continuation);
        return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : Unit.INSTANCE;
    }

    @Override
    public final Flow fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // This flow's own context is added on top of the incoming one, so its elements take
        // precedence where both define the same key.
        CoroutineContext newContext = coroutineContext.plus(this.context);
        BufferOverflow bufferOverflow3 = BufferOverflow.SUSPEND;
        BufferOverflow bufferOverflow4 = this.onBufferOverflow;
        int i2 = this.capacity;
        // Under SUSPEND the capacities are combined and this flow's overflow strategy is kept.
        if (bufferOverflow == bufferOverflow3) {
            // Examples: incoming 5 with own 10 gives 15; incoming -3 or -2 takes own 10; own -2 or
            // -3 keeps the incoming value.
            if (i2 != -3) {
                if (i == -3) {
                    i = i2;
                } else if (i2 != -2) {
                    if (i != -2) {
                        i += i2;
                        // Any sum that goes negative, such as two large capacities overflowing
                        // int, is clamped to Integer.MAX_VALUE.
                        if (i < 0) {
                            i = Integer.MAX_VALUE;
                        }
                    } else {
                        i = i2;
                    }
                }
            }
            bufferOverflow = bufferOverflow4;
        }
        // Returning this when nothing changed avoids creating an equal copy.
        if (DeviceIdentity.areEqual(newContext, this.context) && i == i2 && bufferOverflow == bufferOverflow4) {
            return this;
        }
        return create(newContext, i, bufferOverflow);
    }

    /**
     * Abstract step that takes the producer coroutine and a continuation; each subclass supplies
     * its own.
     */
    public abstract Object c(ProducerCoroutine producerCoroutine, Continuation continuation);

    public ProducerCoroutine f(CoroutineScope coroutineScope) {
        int i = this.capacity;
        // -3 is not used as a channel capacity here; it is replaced by -2 before the channel is
        // created.
        if (i == -3) {
            i = -2;
        }
        ProducerBlock collectBlock = new ProducerBlock(this, null, 7);
        CoroutineContext combinedContext = CloseableUtils.combineContexts(coroutineScope.getCoroutineContext(), this.context, true);
        // A context without its own dispatcher gets the default one.
        CoroutineContext producerContext = combinedContext != Dispatchers.Default && combinedContext.get(ContextKeys.interceptor) == null ? combinedContext.plus(Dispatchers.Default) : combinedContext;
        ProducerCoroutine channelCoroutine = new ProducerCoroutine(producerContext, ChannelFactory.createChannel(i, 4, this.onBufferOverflow));
        // In ATOMIC mode the block is started even if the producer is cancelled before it begins
        // to run.
        channelCoroutine.start(CoroutineStart.ATOMIC, channelCoroutine, collectBlock);
        return channelCoroutine;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append('[');
        // Only non-default parts are added: a non-empty context, a capacity other than -3 and a
        // strategy other than SUSPEND. The parts and the ", " separator are then passed to vj.o0.
        ArrayList arrayList = new ArrayList(4);
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        CoroutineContext coroutineContext = this.context;
        if (coroutineContext != emptyContext) {
            arrayList.add("context=" + coroutineContext);
        }
        int i = this.capacity;
        if (i != -3) {
            arrayList.add("capacity=" + i);
        }
        BufferOverflow bufferOverflow = BufferOverflow.SUSPEND;
        BufferOverflow bufferOverflow2 = this.onBufferOverflow;
        if (bufferOverflow2 != bufferOverflow) {
            arrayList.add("onBufferOverflow=" + bufferOverflow2);
        }
        sb.append(vj.o0(arrayList, ", ", null, null, null, 62));
        sb.append(']');
        return sb.toString();
    }
}
