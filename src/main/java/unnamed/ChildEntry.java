package unnamed;

/** A named child entry, as ChildLookup finds it (not identified). */
public interface ChildEntry {
}
