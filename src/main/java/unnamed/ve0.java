package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;

import androidx.work.impl.background.systemjob.JobSchedulerExtKt;

/**
 * WorkManager's own JobScheduler namespace (API 34) under an R8 name (internal to Kotlin callers,
 * so this adapter is Java).
 */
public abstract class ve0 {
    public static JobScheduler a(Context context) {
        return JobSchedulerExtKt.getWmJobScheduler(context);
    }
}
