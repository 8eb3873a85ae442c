package unnamed

import android.content.Context
import androidx.work.Tracer
import cl.galrebex.meridian.retailgo.sync.MeridianSyncWorker

/**
 * The background work activation and recovery schedule once their state is published, under the
 * names they call it by (guess: the same pair start-up calls enqueueSyncWork and
 * enqueueMaintenanceWork); each hands on to [MeridianSyncWorker]'s scheduling.
 */
object AppCleaner {
    @JvmStatic
    fun clean(context: Context) = MeridianSyncWorker.enqueueSyncWork(context)

    /**
     * Runs a WorkManager operation on the executor, traced under the label (WorkManager's
     * launchOperation); MainActivity cancels the kiosk relock's unique work with it.
     */
    @JvmStatic
    fun cancelUniqueWork(tracer: Tracer, label: String, executor: TaskExecutor, task: MaintenanceTask) {
        OperationLauncher.launch(tracer, label, executor, task)
    }

    @JvmStatic
    fun prune(context: Context) = MeridianSyncWorker.enqueueMaintenanceWork(context)

    @JvmStatic
    fun clearLocal(context: Context) = MeridianSyncWorker.enqueueSyncWork(context)

    @JvmStatic
    fun clearRemote(context: Context) = MeridianSyncWorker.enqueueMaintenanceWork(context)
}
