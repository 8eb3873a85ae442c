/*
 * Runs a collection block for a View inside a child coroutine scope, using its own resumable
 * frame. collectInto reuses the passed continuation when it is a CollectIntoFrame flagged for
 * resume, and otherwise wraps it in a new frame. It then starts Scopes.coroutineScope with a
 * ScopedJobLambda built from a CollectorAction, pendingJob and a CollectorLambda.
 */
package unnamed

import android.view.View

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ViewStateCollector(
    val view: View,
    val scope: ViewTracker,
    val delegate: kotlinx.coroutines.CoroutineScope,
) : kotlinx.coroutines.CoroutineScope by delegate {
    /**
     * Starts empty and is handed to the ScopedJobLambda on each call.
     */
    val pendingJob = AtomicReference<Any?>(null)

    fun collectInto(block: CollectTarget, continuation: ContinuationImpl) {
        var frame: CollectIntoFrame? = null
        if (continuation is CollectIntoFrame) {
            val label = continuation.label
            // The high bit marks a frame that is being resumed
            if ((label and Int.MIN_VALUE) != 0) {
                // Clearing the bit turns the label back into 0 or 1 before the state checks below.
                continuation.label = label - Int.MIN_VALUE
                frame = continuation
            }
        }
        if (frame == null) {
            frame = CollectIntoFrame(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                return
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val action = CollectorAction(0, block, this)
            val lambda = CollectorLambda(this, null, 3)
            frame.label = 1
            if (Scopes.coroutineScope(ScopedJobLambda(action, pendingJob, lambda, null, 9), frame) === COROUTINE_SUSPENDED) {
                return
            }
        }
        // Finishing the scoped block, directly or on resume, is treated as an unreachable case.
        ErrorReporter.unreachable()
    }
}
