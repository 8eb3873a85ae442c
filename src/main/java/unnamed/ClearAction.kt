/*
 * Emits one event for a request to the presenter's sink, chosen by mode, or nothing when the sink
 * is null.
 */
package unnamed

class ClearAction(val mode: Int, val presenter: Presenter, val request: Request) {
    suspend fun invoke() {
        val flow = presenter.eventSink ?: return
        flow.emit(
            when (mode) {
                0, 1 -> LoadEvent(request)
                2 -> request
                else -> ErrorEvent(request)
            }
        )
    }
}
