package unnamed

import android.content.Context
import cl.galrebex.meridian.retailgo.sync.MeridianSyncWorker

/**
 * The background work activation and recovery schedule once their state is published, under the
 * names they call it by (guess: the same pair start-up calls enqueueSyncWork and
 * enqueueMaintenanceWork); each hands on to [MeridianSyncWorker]'s scheduling.
 */
object AppCleaner {
    @JvmStatic
    fun clean(context: Context) = MeridianSyncWorker.enqueueSyncWork(context)

    @JvmStatic
    fun prune(context: Context) = MeridianSyncWorker.enqueueMaintenanceWork(context)

    @JvmStatic
    fun clearLocal(context: Context) = MeridianSyncWorker.enqueueSyncWork(context)

    @JvmStatic
    fun clearRemote(context: Context) = MeridianSyncWorker.enqueueMaintenanceWork(context)
}
