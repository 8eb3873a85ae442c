package unnamed;

/**
 * An R8-merged class built with a kind number, as ThresholdPresets builds kinds 5 and 6
 * (SavedStateRestarter, outside the build, builds kind 10 as its lock); not identified.
 */
public final class IntArrayCache {
    public final int kind;

    public IntArrayCache(int kind) {
        this.kind = kind;
    }
}
