package unnamed;

/**
 * An R8-merged class built with a kind number and a CacheConfig (Compose, guess), as Defaults
 * builds kind 1; not identified.
 */
public final class Cache {
    public final int kind;
    public final CacheConfig config;

    public Cache(int kind, CacheConfig config) {
        this.kind = kind;
        this.config = config;
    }
}
