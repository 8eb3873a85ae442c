/*
 * Pointer-input helpers built on PointerAwaitScope. gestureLoop reruns a gesture block while its
 * context is active and lets all pointers lift between runs. pressTracking reports the press and
 * release of the first down pointer. watchRelease reads events until a press is released, succeeds
 * or is cancelled, and returns which. generatedValues exposes a pull-based source as a lazy
 * sequence.
 */
package unnamed

import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

internal fun gestureLoop(
    context: CoroutineContext,
    block: suspend PointerAwaitScope.() -> Unit,
): suspend PointerAwaitScope.() -> Unit = {
    while (context.isActive) {
        try {
            block()
            // Waiting for every pointer to lift keeps the next iteration from starting a new
            // gesture on a pointer still held from this one.
            awaitAllReleased(EventPass.Final)
        } catch (cause: CancellationException) {
            // A cancelled gesture waits for every pointer to lift; an outer cancellation propagates.
            if (context.isActive) {
                awaitAllReleased(EventPass.Final)
            } else {
                throw cause
            }
        }
    }
}

internal fun pressTracking(listener: PressListener): suspend PointerAwaitScope.() -> Unit = {
    val down = awaitDown()
    listener.onPress()
    do {
        // The loop ends once an event has no change for the down pointer's id, or that change is
        // no longer pressed.
        val event = awaitEvent(EventPass.Main)
    } while (event.changes.any { it.id == down.id && it.pressed })
    listener.onRelease()
}

internal fun generatedValues(source: ValueSource): Sequence<Any> = sequence {
    while (true) {
        // A null from the source ends the sequence. next is only called as the consumer pulls
        // items, so the sequence never ends if the source never returns null.
        val next = source.next() ?: break
        yield(next)
    }
}

internal suspend fun watchRelease(
    pass: EventPass,
    runEvents: suspend (suspend PointerAwaitScope.() -> Unit) -> Unit,
): Any? {
    var outcome: Any? = null
    runEvents watch@{
        while (true) {
            val event = awaitEvent(pass)
            // The checks run in this order, so a full release wins over a kind 2 event or a
            // consumed change in the same event.
            if (event.changes.all { it.isReleased() }) {
                outcome = PressReleased(event.changes[0])
                return@watch
            }
            if (event.kind == 2) {
                outcome = PressSucceeded
                return@watch
            }
            if (event.changes.any { it.isConsumed || it.isOutside(owner.boundsSize, touchPadding) }) {
                outcome = PressCancelled
                return@watch
            }
            // A later pass may still consume the change.
            val finalEvent = awaitEvent(EventPass.Final)
            if (finalEvent.changes.any { it.isConsumed }) {
                outcome = PressCancelled
                return@watch
            }
        }
    }
    return outcome
}
