package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy under its shrunk name; see SynchronizedLazy.
 */
public final class mu1 extends SynchronizedLazy {
    public mu1(Function0 initializer) {
        super(initializer);
    }
}
