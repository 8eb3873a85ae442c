/*
 * Derives the four intrinsic-size queries from the single abstract measure method. Each one wraps
 * the measurable in a zs tagged Min or Max and Height or Width, builds constraints from the
 * available size, and reads one dimension of the result.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends vt {
    default int maxIntrinsicHeight(ao0 scope, pp0 measurable, int available) {
        // Height queries put the available size in the second uo.b argument and read c(); width
        // queries put it in the fourth and read e().
        return measure(new de0(scope, scope.getLayoutDirection()), new zs(measurable, mv0.Max, nv0.Height, 2), uo.b(0, available, 0, 0, 13)).c();
    }

    default int maxIntrinsicWidth(ao0 scope, pp0 measurable, int available) {
        return measure(new de0(scope, scope.getLayoutDirection()), new zs(measurable, mv0.Max, nv0.Width, 2), uo.b(0, 0, 0, available, 7)).e();
    }

    vp0 measure(wp0 scope, pp0 measurable, long constraints);

    default int minIntrinsicHeight(ao0 scope, pp0 measurable, int available) {
        return measure(new de0(scope, scope.getLayoutDirection()), new zs(measurable, mv0.Min, nv0.Height, 2), uo.b(0, available, 0, 0, 13)).c();
    }

    default int minIntrinsicWidth(ao0 scope, pp0 measurable, int available) {
        return measure(new de0(scope, scope.getLayoutDirection()), new zs(measurable, mv0.Min, nv0.Width, 2), uo.b(0, 0, 0, available, 7)).e();
    }
}
