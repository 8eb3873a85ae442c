package unnamed

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import androidx.work.impl.background.systemjob.safePendingJobs

/**
 * WorkManager's SystemJobScheduler helpers under an R8 name: [i] its log tag, [d] the app's
 * pending jobs, [b] cancels one.
 */
object su1 {
    @JvmField
    val i = "SystemJobScheduler"

    @JvmStatic
    fun d(context: Context, scheduler: JobScheduler): ArrayList<JobInfo> = ArrayList(scheduler.safePendingJobs)

    @JvmStatic
    fun b(scheduler: JobScheduler, id: Int) {
        scheduler.cancel(id)
    }
}
