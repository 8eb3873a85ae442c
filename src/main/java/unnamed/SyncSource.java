package unnamed;

/** The source a SyncState holds (not identified). */
public interface SyncSource {
}
