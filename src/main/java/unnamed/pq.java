package unnamed;

/**
 * An R8-named class held in SuspendingCollectContinuation's frame (not identified; SyncTask,
 * outside the build, uses the name for a CoroutineContext).
 */
public interface pq {
}
