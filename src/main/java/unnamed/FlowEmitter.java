package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx's FlowCollector, as the decompiled collectors name it. */
public interface FlowEmitter extends FlowCollector<Object> {
}
