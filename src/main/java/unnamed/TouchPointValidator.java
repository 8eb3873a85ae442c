/*
 * Checks that a MotionEvent pointer's raw screen X and Y are both finite, rejecting NaN and
 * infinite coordinates.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchPointValidator {
    public static final TouchPointValidator INSTANCE = new TouchPointValidator();
    public final boolean isFiniteCoordinates(MotionEvent event, int pointerIndex) {
        return Float.isFinite(event.getRawX(pointerIndex)) && Float.isFinite(event.getRawY(pointerIndex));
    }
}
