/*
 * Returns fixed values: a corner radius of 16, a duration of 300, a stagger of 400 and a start
 * delay of 0.
 */
package unnamed;

public final class FixedSpecConfig implements SpecConfig {

    @Override
    public float getCornerRadius() {
        return 16.0f;
    }

    @Override
    public long getDurationMillis() {
        return 300L;
    }

    @Override
    public long getStaggerMillis() {
        return 400L;
    }

    @Override
    public long getStartDelayMillis() {
        return 0L;
    }

}
