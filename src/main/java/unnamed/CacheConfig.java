package unnamed;

/**
 * An R8-merged class built with a kind number (Compose, guess), as Defaults builds kind 4; not
 * identified.
 */
public final class CacheConfig {
    public final int kind;

    public CacheConfig(int kind) {
        this.kind = kind;
    }
}
