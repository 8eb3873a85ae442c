package unnamed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.Tracer
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.Executor

/**
 * WorkManager (WorkManagerImpl, a [p82]) as MainActivity schedules the kiosk relock with it: its
 * tracer ([runtime]), serial task executor ([executorHolder]) and unique work.
 */
class WorkScheduler(impl: WorkManagerImpl) : p82(impl) {
    /** The configuration's tracer, read as `runtime.job`. */
    @JvmField
    val runtime = Runtime(impl.configuration.tracer)

    /** The serial task executor, read as `executorHolder.executor`. */
    @JvmField
    val executorHolder = ExecutorHolder(TaskExecutor.of(impl.workTaskExecutor.serialTaskExecutor))

    fun enqueueUniqueWork(name: String, policy: ExistingWorkPolicy, request: SingleWorkRequest) {
        impl.enqueueUniqueWork(name, policy, request.real)
    }

    class Runtime(@JvmField val job: Tracer)

    class ExecutorHolder(@JvmField val executor: Executor)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): WorkScheduler = WorkScheduler(WorkManagerImpl.getInstance(context))
    }
}

/** WorkManager's ExistingWorkPolicy, as MainActivity names it. */
object UpdatePolicy {
    @JvmField
    val REPLACE = ExistingWorkPolicy.REPLACE
}

/** An executor WorkManager runs operations on (its serial task executor), as MainActivity types it. */
fun interface TaskExecutor : Executor {
    companion object {
        @JvmStatic
        fun of(executor: Executor): TaskExecutor = TaskExecutor { executor.execute(it) }
    }
}
