package unnamed;

/**
 * An R8-merged class built with a kind number (Compose, guess), as LayoutDefaults2 builds kind 26;
 * not identified.
 */
public final class SegmentConfig {
    public final int kind;

    public SegmentConfig(int kind) {
        this.kind = kind;
    }
}
