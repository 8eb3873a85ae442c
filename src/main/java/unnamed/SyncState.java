/*
 * Plain mutable holder of sync fields with no behavior; callers set and read the fields directly.
 */
package unnamed;

public final class SyncState {
    public Object payload;
    public q60 handler;
    public SyncSource source;
    public boolean active;
    public boolean ready;
    public SyncTarget target;
    public SyncPolicy policy;
    public boolean pending;
}
