/*
 * Two static helpers tie an activity into the androidx lifecycle machinery. One forwards a single
 * lifecycle event to the activity's LifecycleRegistry. The other attaches ReportFragment dispatch
 * to the activity: it registers activity lifecycle callbacks on API 29 and later, and it adds the
 * headless report fragment once per activity.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

public abstract class ActivityLifecycleHelper {
    public static void registerLifecycleObserver(Activity activity, Lifecycle.Event event) {
        // getClass() throws NullPointerException on a null event before any lookup, so a null
        // event is rejected even for activities that would otherwise drop it.
        event.getClass();
        // Activities that are not a LifecycleOwner, or whose lifecycle is not a LifecycleRegistry,
        // silently drop the event.
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    public static void installLifecycleDispatcher(Activity activity) {
        // From API 29 the platform's activity lifecycle callbacks carry the events, but the report
        // fragment below is still added on every API level.
        if (Build.VERSION.SDK_INT >= 29) {
            ReportFragment.LifecycleCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // Looking the fragment up by its tag first makes the call idempotent, so a second call for
        // the same activity finds the fragment and adds nothing.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the pending add at once, so the fragment is attached now and a repeat call
            // right after finds it by tag instead of adding a duplicate.
            fragmentManager.executePendingTransactions();
        }
    }
}
