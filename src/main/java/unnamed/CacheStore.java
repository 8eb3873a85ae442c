package unnamed;

/** The cache a TextLayoutCache holds, made with no arguments (not identified). */
public final class CacheStore {
}
