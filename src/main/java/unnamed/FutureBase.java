package unnamed;

import androidx.work.impl.utils.futures.AbstractFuture;

/**
 * WorkManager's AbstractFuture as SettableFuture.set reads it once R8 inlined set: its NULL marker,
 * ATOMIC_HELPER.casValue and complete are package-private there, so this holder carries them as
 * hand-ons to the real protected set (which does the compare-and-set and completes the future).
 */
public abstract class FutureBase extends AbstractFuture<Object> {
    /** Stands for the null value's marker. */
    public static final Object NULL_VALUE = new Object();

    public static final Atomics atomics = new Atomics();

    /** complete(future): the real set has already completed it. */
    public static void finish(FutureBase future) {
    }

    final boolean setValue(Object value) {
        return set(value == NULL_VALUE ? null : value);
    }

    /** ATOMIC_HELPER: only the compare-and-set of the value from null is called. */
    public static final class Atomics {
        public boolean casValue(FutureBase future, Object expected, Object value) {
            return expected == null && future.setValue(value);
        }
    }
}
