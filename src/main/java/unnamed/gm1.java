package unnamed;

/**
 * An R8-named library class with the suspend method a(long), as OwnerCallContinuation re-enters it
 * (guess: foundation's ScrollingLogic; EdgeScrollDelegate, outside the build, reads it in another
 * shape).
 */
public interface gm1 {
    Object a(long value, rp continuation);
}
