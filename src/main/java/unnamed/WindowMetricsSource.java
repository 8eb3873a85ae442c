package unnamed;

import android.content.ContextWrapper;
import androidx.window.layout.WindowMetrics;
import androidx.window.layout.util.DensityCompatHelper;

/**
 * Stands for androidx.window's WindowMetricsCompatHelper (internal to the library): the metrics of
 * the current window. CurrentWindowBounds implements only currentWindowMetrics, so that is all
 * this holds.
 */
public interface WindowMetricsSource {
    WindowMetrics computeMetrics(ContextWrapper context, DensityCompatHelper densityHelper);
}
