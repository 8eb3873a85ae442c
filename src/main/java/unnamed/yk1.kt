package unnamed

import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase

/** WorkManager's Schedulers under an R8 name: [b] schedules the eligible work. */
object yk1 {
    @JvmStatic
    fun b(configuration: Configuration, database: WorkDatabase, schedulers: List<Scheduler>) {
        Schedulers.schedule(configuration, database, schedulers)
    }
}
