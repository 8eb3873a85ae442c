package unnamed;

public abstract class do1 {
    /**
     * Both tuning values come from zf0.L under the named kotlinx semaphore property keys.
     */
    public static final int a = zf0.L(100, "kotlinx.coroutines.semaphore.maxSpinCycles", 12);

    public static final yz b = new yz("PERMIT", 17, false);

    public static final yz c = new yz("TAKEN", 17, false);

    public static final yz d = new yz("BROKEN", 17, false);

    public static final yz e = new yz("CANCELLED", 17, false);

    public static final int f = zf0.L(16, "kotlinx.coroutines.semaphore.segmentSize", 12);
}
