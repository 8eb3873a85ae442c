package unnamed;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class do1 {
    /**
     * Both tuning values come from systemProp (at least 1) under the named kotlinx semaphore
     * property keys.
     */
    public static final int a = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);

    public static final Symbol b = new Symbol("PERMIT");

    public static final Symbol c = new Symbol("TAKEN");

    public static final Symbol d = new Symbol("BROKEN");

    public static final Symbol e = new Symbol("CANCELLED");

    public static final int f = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
}
