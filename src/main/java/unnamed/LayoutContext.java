package unnamed;

/**
 * Layout context that adds a content direction and a compact flag to UnitDensity.
 */
public interface LayoutContext extends UnitDensity {
    ContentDirection getLayoutDirection();

    boolean isCompact();
}
