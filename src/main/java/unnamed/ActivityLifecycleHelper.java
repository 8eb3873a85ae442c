package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class ActivityLifecycleHelper {
    public static void registerLifecycleObserver(Activity activity, LifecycleEvent event) {
        event.getClass();
        // Activities that are not a LifecycleHost, or that return a null lifecycle, silently drop
        // the event.
        if (activity instanceof LifecycleHost) {
            LifecycleTracker lifecycle = ((LifecycleHost) activity).getLifecycle();
            if (lifecycle != null) {
                lifecycle.handleEvent(event);
            }
        }
    }

    public static void installLifecycleDispatcher(Activity activity) {
        // On API 29 and above, callbacks are registered as well; the fragment below is still added
        // on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            ReportFragment.ActivityCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new ReportFragment.ActivityCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup stops repeat calls from adding a second fragment.
        // executePendingTransactions attaches it immediately.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
