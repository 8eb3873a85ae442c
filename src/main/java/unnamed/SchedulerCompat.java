/*
 * Two wrappers over newer Android APIs. One sets the background-activity-start mode on
 * ActivityOptions, and the other scopes a JobScheduler to WorkManager's job namespace.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.job.JobScheduler;

public abstract class SchedulerCompat {
    public static ActivityOptions withBackgroundActivityStart(ActivityOptions activityOptions) {
        // Mode 1 is ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED. The returned options
        // object allows chaining.
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static JobScheduler forNamespace(JobScheduler jobScheduler) {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }
}
