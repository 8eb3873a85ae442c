/*
 * Layout node that sizes its child to the child's own min or max intrinsic width, chosen by
 * widthMode. Width queries return that mode-chosen value for both min and max, while height
 * queries pass straight to the child. measure asks for the intrinsic width at the incoming max
 * height and measures the child with the result.
 */
package unnamed;

public final class IntrinsicWidthModifier extends NodeBase implements IntrinsicMeasurePolicy {
    public IntrinsicMode widthMode;
    public boolean enforceConstraints;

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableNode measurable, int height) {
        return measurable.minIntrinsicHeight(height);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableNode measurable, int height) {
        // Min and max width queries give the same answer: Min mode returns the child's minimum,
        // any other mode its maximum.
        return widthMode == IntrinsicMode.Min ? measurable.minIntrinsicWidth(height) : measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final MeasureOutcome measure(MeasuringScope measureScope, MeasurableNode measurable, long constraints) {
        // The intrinsic width is asked for at the incoming maximum height.
        int width = widthMode == IntrinsicMode.Min ? measurable.minIntrinsicWidth(ConstraintsUtil.maxHeight(constraints)) : measurable.maxIntrinsicWidth(ConstraintsUtil.maxHeight(constraints));
        // A negative intrinsic width becomes 0. For example, -3 is measured as 0.
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            ArgChecks.fail("width must be >= 0");
        }
        // The width fills both of the first two bounds, with 0 and Integer.MAX_VALUE as the last
        // two.
        long packed = ConstraintsFactory.create(width, width, 0, Integer.MAX_VALUE);
        // With enforceConstraints set, the packed constraints go through
        // ConstraintsFactory.constrain against the incoming ones. Otherwise they are used as they
        // are. The layout then takes the child's measured size.
        PlacedItem placeable = measurable.measure(enforceConstraints ? ConstraintsFactory.constrain(constraints, packed) : packed);
        return measureScope.layout(placeable.width, placeable.height, EmptyMaps.EMPTY, new PlacementLambda(placeable, 2));
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableNode measurable, int height) {
        return widthMode == IntrinsicMode.Min ? measurable.minIntrinsicWidth(height) : measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableNode measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
