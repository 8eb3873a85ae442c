/*
 * FeatureFlag implementation whose isEnabled always returns false.
 */
package unnamed;

public final class NoOpFeatureFlag implements FeatureFlag {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
