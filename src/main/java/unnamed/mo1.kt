package unnamed

/**
 * Stands for lifecycle-service's ServiceLifecycleDispatcher.DispatchRunnable (kind 15); lets the
 * library branch of the merged [ReceiptPrinter] compile. That class is internal to the library.
 * As there, a runnable hands its event to the registry once: the dispatcher runs a pending one
 * itself before posting the next, and the handler must not deliver the older event again later.
 */
class mo1(private val registry: tl0, private val event: ll0) : Runnable {
    private var wasExecuted = false

    override fun run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event)
            wasExecuted = true
        }
    }
}
