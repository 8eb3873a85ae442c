/*
 * Two maintenance routines over the WorkManager database, chosen by variant. Variant 0 runs one i8
 * step inside a database transaction. Every other variant clears JobScheduler-related state and
 * resets the scheduled state of stored work specs. Both routines end with the same yk1.b call on
 * the environment, and both return l32.a.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class MaintenanceTask implements b60 {
    public final int variant;
    public final p82 environment;

    public MaintenanceTask(p82 environment, int variant) {
        this.variant = variant;
        this.environment = environment;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0: {
                    WorkDatabase db = environment.c;
                    // getClass acts as a null check, so a null database fails here, before the
                    // transaction starts.
                    db.getClass();
                    // i8 gets the database, a fixed key string and the environment;
                    // runInTransaction commits its work together or not at all.
                    db.runInTransaction(new i8(db, "meridian-kiosk-maintenance-expiry", environment, 1));
                    yk1.b(environment.b, db, environment.e);
                    break;
                }
            default: {
                    WorkDatabase db = environment.c;
                    Context ctx = environment.a;
                    String vh = su1.i;
                    // The ve0 cancelAll call is made only on API 34 and above.
                    if (Build.VERSION.SDK_INT >= 34) ve0.a(ctx).cancelAll();
                    JobScheduler sched = (JobScheduler) ctx.getSystemService("jobscheduler");
                    ArrayList sys = su1.d(ctx, sched);
                    // A null or empty list from su1.d skips the loop; otherwise each JobInfo id is
                    // handed to su1.b.
                    if (sys != null && !sys.isEmpty()) {
                        for (Object j : sys) su1.b(sched, ((JobInfo) j).getId());
                    }
                    // resetScheduledState runs after the job loop and before yk1.b, so yk1.b sees
                    // the reset rows.
                    db.workSpecDao().resetScheduledState();
                    yk1.b(environment.b, db, environment.e);
                    break;
                }
        }
        return l32.a;
    }
}
