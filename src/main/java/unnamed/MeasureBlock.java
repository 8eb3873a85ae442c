/*
 * Placement callback that passes the captured measured value, constraints, width, second int and
 * the placeable's alignment to ae.d, together with the scope's layout direction.
 */
package unnamed;

public final class MeasureBlock implements m60 {
    public final h31 $measured;
    public final pp0 $constraints;
    public final wp0 $scope;
    public final int $width;
    public final int $this_with;
    public final de $placeable;

    public MeasureBlock(h31 measured, pp0 constraints, wp0 scope, int width, int thisWith, de placeable) {
        this.$measured = measured;
        this.$constraints = constraints;
        this.$scope = scope;
        this.$width = width;
        this.$this_with = thisWith;
        this.$placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        g31 placementScope = (g31) obj;
        // The layout direction is read each time the callback runs, not when it is constructed.
        tg0 layoutDirection = this.$scope.getLayoutDirection();
        gd alignment = this.$placeable.a;
        ae.d(placementScope, this.$measured, this.$constraints, layoutDirection, this.$width, this.$this_with, alignment);
        return l32.a;
    }
}
