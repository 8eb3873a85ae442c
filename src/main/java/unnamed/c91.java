package unnamed;

/** An R8-named class held in SuspendingCollectContinuation's frame (not identified). */
public interface c91 {
}
