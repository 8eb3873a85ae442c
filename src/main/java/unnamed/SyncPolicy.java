package unnamed;

/** The policy a SyncState holds (not identified). */
public interface SyncPolicy {
}
