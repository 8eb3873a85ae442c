package unnamed;

/**
 * An R8-merged class built with a kind number and a SegmentConfig (Compose, guess), as
 * LayoutDefaults2 builds kind 0; not identified.
 */
public final class LayoutSegmenter {
    public final int kind;
    public final SegmentConfig config;

    public LayoutSegmenter(int kind, SegmentConfig config) {
        this.kind = kind;
        this.config = config;
    }
}
