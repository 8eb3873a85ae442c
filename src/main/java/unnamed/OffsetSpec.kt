package unnamed

/**
 * Stands for WorkManager's WorkerWrapper.Resolution, the outcome of one run of a worker; its
 * ResetWorkerStatus(reason = WorkInfo.STOP_REASON_NOT_STOPPED, -256) is [NegativeOffset]. The real
 * class is package-private in work-runtime, so this stands in for it and holds nothing.
 */
abstract class OffsetSpec
