/*
 * Reads the current window bounds from the system WindowManager, either as a bare Rect for an
 * Activity or, for a ContextWrapper, wrapped with the display density as a WindowMetrics.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;
import androidx.window.layout.WindowMetrics;
import androidx.window.layout.util.DensityCompatHelper;

import java.util.Objects;

public final class CurrentWindowBounds implements ActivityBoundsSource, WindowMetricsSource {

    /**
     * DEFAULT and ALTERNATE are separate instances with no state, so both behave the same.
     */
    public static final CurrentWindowBounds DEFAULT = new CurrentWindowBounds();
    public static final CurrentWindowBounds ALTERNATE = new CurrentWindowBounds();

    @Override
    public Rect currentBounds(Activity activity) {
        Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        bounds.getClass();
        return bounds;
    }

    @Override
    public WindowMetrics computeMetrics(ContextWrapper context, DensityCompatHelper windowSize) {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        float density = context.getResources().getDisplayMetrics().density;
        // requireNonNull throws if the platform returns null bounds instead of building metrics
        // from them.
        return new WindowMetrics(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), density);
    }
}
