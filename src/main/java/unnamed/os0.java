package unnamed;

/**
 * An R8-merged class built with a kind number (guess: an androidx.collection empty constant), as
 * ZeroConstants builds kind 0; not identified.
 */
public final class os0 {
    public final int kind;

    public os0(int kind) {
        this.kind = kind;
    }
}
