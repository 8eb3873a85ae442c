package unnamed

import androidx.work.Tracer

/** The WorkManager operation MainActivity launches to cancel the kiosk relock. */
object AppCleaner {
    /**
     * Runs a WorkManager operation on the executor, traced under the label (WorkManager's
     * launchOperation); MainActivity cancels the kiosk relock's unique work with it.
     */
    @JvmStatic
    fun cancelUniqueWork(tracer: Tracer, label: String, executor: TaskExecutor, task: MaintenanceTask) {
        OperationLauncher.launch(tracer, label, executor, task)
    }
}
