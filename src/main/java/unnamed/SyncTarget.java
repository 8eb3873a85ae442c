package unnamed;

/** The target a SyncState holds (not identified). */
public interface SyncTarget {
}
