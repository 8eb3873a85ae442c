package unnamed

/**
 * How often this app's process crashed or stopped answering over the last day.
 */
data class ProcessCrashStats(
    @JvmField val crashes: Int,
    @JvmField val anrs: Int,
)
