package unnamed;

/**
 * An R8-merged class built with a kind number and a ComparatorFactory (Compose, guess), as
 * Defaults2 builds kind 1; not identified.
 */
public final class CatalogKey {
    public final int kind;
    public final ComparatorFactory factory;

    public CatalogKey(int kind, ComparatorFactory factory) {
        this.kind = kind;
        this.factory = factory;
    }
}
