package unnamed;

/**
 * An R8-named library class with the suspend method h, as SuspendingCollectContinuation re-enters
 * it (not identified).
 */
public interface fo {
    Object h(boolean flag, Object value, rp continuation);
}
