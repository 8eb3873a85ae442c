package unnamed;

/** Stored results, as a ResultResolver resolves them (not identified). */
public interface ResultStorage {
}
