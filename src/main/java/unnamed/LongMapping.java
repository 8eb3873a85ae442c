package unnamed;

/**
 * Compose ui-graphics' Connector (guess): its constructors are private and transformToColor is
 * internal, so this holder carries only the source and destination, the render intent and
 * transform of a packed colour, which IdentityLongMapping (Connector.identity) overrides.
 */
public abstract class LongMapping {
    public final Mapping source;
    public final Mapping destination;
    public final int renderIntent;

    public LongMapping(Mapping source, Mapping destination, int renderIntent) {
        this.source = source;
        this.destination = destination;
        this.renderIntent = renderIntent;
    }

    public abstract long transform(long value);
}
