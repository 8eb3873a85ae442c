package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A value made on first use by the initializer, once, under a lock (Kotlin's lazy).
 */
public class SynchronizedLazy implements Lazy {
    private final Lazy lazy;

    public SynchronizedLazy(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
