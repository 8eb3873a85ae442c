package unnamed

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl

/**
 * Stands for WorkManager's WorkManagerImpl (its R8 name), held around the real one: the context
 * [a], configuration [b], database [c] and schedulers [e] that [MaintenanceTask] works with.
 */
open class p82(@JvmField val impl: WorkManagerImpl) {
    @JvmField val a: Context = impl.applicationContext
    @JvmField val b: Configuration = impl.configuration
    @JvmField val c: WorkDatabase = impl.workDatabase
    @JvmField val e: List<Scheduler> = impl.schedulers
}
