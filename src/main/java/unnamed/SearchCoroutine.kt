/*
 * Runs one search. It resolves the input into the controller's item, marks the controller busy,
 * snapshots the current search, streams `source` into that snapshot through a step handler, and
 * reports whether a bound was reached. `controller.finish()` runs on success and on failure alike.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun searchCoroutine(controller: d9, input: Any?, source: ValueSource, startMillis: Long): SearchResult {
    try {
        controller.state.item = controller.converter.lookup(input)
        val origin = source.value
        controller.result.value = origin
        controller.busy.value = true
        val currentSearch = controller.state
        val currentProgress = currentSearch.flow.value
        val currentItem = currentSearch.item.copy()
        val targetProgress = SearchSnapshot(currentSearch.query, currentProgress, currentItem, currentSearch.startMillis, Long.MIN_VALUE, currentSearch.expanded)
        val bounds = BoundTracker()
        collectInto(targetProgress, source, startMillis, SearchStepHandler(controller, targetProgress, bounds, 0))
        // BoundReached only when the step handler set the tracker's flag during collection,
        // otherwise Finished.
        val reason = if (bounds.bound) SearchEndReason.BoundReached else SearchEndReason.Finished
        controller.finish()
        return SearchResult(targetProgress, reason)
    } catch (cancellationException: Throwable) {
        // Cancellation or any other failure still clears the busy state, then is rethrown so the
        // caller sees it.
        controller.finish()
        throw cancellationException
    }
}
