package unnamed;

/**
 * An R8-merged class built with a kind number and an OrSet (guess: a Compose saveable Saver
 * lambda), as StateSavers builds kind 1; not identified.
 */
public final class SaverSpec {
    public final int kind;
    public final OrSet original;

    public SaverSpec(int kind, OrSet original) {
        this.kind = kind;
        this.original = original;
    }
}
