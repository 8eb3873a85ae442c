// Holders for what ClearAction emits and where (guess: foundation's press interactions; none is
// identified), each with only what ClearAction calls.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The owner of the sink ClearAction emits into, null when it has none (guess: an interaction
 * source).
 */
interface Presenter {
    val eventSink: FlowCollector<Any>?
}

/** The event ClearAction emits for modes 0 and 1 around its [Request] (guess: a release). */
class LoadEvent(@JvmField val request: Request)

/** The event ClearAction emits for modes above 2 around its [Request] (guess: a cancel). */
class ErrorEvent(@JvmField val request: Request)
