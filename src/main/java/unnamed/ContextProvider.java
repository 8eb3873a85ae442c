package unnamed;

/**
 * Adds no members to IteratorMarker and serves only as a type that classes opt into.
 */
public interface ContextProvider extends IteratorMarker {
}
