package unnamed;

/**
 * An R8-merged class built with a kind number (guess: a Compose saveable Saver lambda), as
 * StateSavers builds kind 28; not identified.
 */
public final class OrSet {
    public final int kind;

    public OrSet(int kind) {
        this.kind = kind;
    }
}
