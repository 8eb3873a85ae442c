package unnamed;

/**
 * An R8-named library class with the suspend method c, as ReceiveSuspend re-enters it (not
 * identified).
 */
public interface cg {
    Object c(Object value, rp continuation);
}
