/*
 * Collector that writes every emitted value into a StateHolder and completes at once with Unit,
 * never suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateEmitter implements FlowEmitter {
    public final int variant;
    public final StateHolder state;

    public StateEmitter(StateHolder stateHolder, int variant) {
        this.variant = variant;
        this.state = stateHolder;
    }

    @Override
    public final Object emit(Object object, Continuation continuation2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        StateHolder stateHolder = this.state;
        // Both the default branch and variant 0 call setValue, so the variant does not change what
        // is stored.
        switch (variant) {
            default: {
                stateHolder.setValue(object);
                break;
            }
            case 0: {
                stateHolder.setValue(object);
            }
        }
        return unit;
    }
}
