package unnamed;

/**
 * An R8-merged class built with a kind number (Compose, guess), as Defaults2 builds kind 13; not
 * identified.
 */
public final class ComparatorFactory {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }
}
