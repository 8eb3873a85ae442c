package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A library class with the suspend method process, as StateMachineContinuation re-enters it (guess:
 * Room's TriggerBasedInvalidationTracker.checkInvalidatedTables, private).
 */
public interface StateMachine {
    Object process(Object input, Continuation<Object> continuation);
}
