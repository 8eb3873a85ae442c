package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Stands for androidx.window's BoundsHelper (internal to the library): the bounds of an activity's
 * window. CurrentWindowBounds implements only currentWindowBounds, so that is all this holds.
 */
public interface ActivityBoundsSource {
    Rect currentBounds(Activity activity);
}
