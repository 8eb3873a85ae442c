package unnamed;

/** A continuation (rp) under another name, as MeasureContinuation is handed its caller's. */
public interface Continuation2 extends rp {
}
