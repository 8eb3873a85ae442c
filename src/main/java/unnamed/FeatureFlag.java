package unnamed;

/** A flag with only isEnabled(), as NoOpFeatureFlag implements it (not identified). */
public interface FeatureFlag {
    boolean isEnabled();
}
