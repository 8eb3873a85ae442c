/*
 * Wraps work for a CoroutineWorker as a resumable block, with kind choosing the behaviour. create
 * makes a fresh instance of the same kind for each invoke, and invoke starts it. For kind 0,
 * invoke drops whatever invokeSuspend returns and gives Unit. Kind 1 passes itself as continuation
 * to worker.c and returns that call's result unchanged, including the suspension marker. A later
 * resume at label 1 returns the resumed value after the failure check.
 */
package unnamed

import androidx.work.CoroutineWorker
import kotlin.coroutines.Continuation

class WorkerDoWorkCoroutine(
    @JvmField val worker: CoroutineWorker,
    cont: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, cont),
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    /**
     * The scope passed as value is not stored; neither kind reads its receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val kind = this.kind
        val worker = this.worker
        return when (kind) {
            0 -> WorkerDoWorkCoroutine(worker, completion, 0)
            else -> WorkerDoWorkCoroutine(worker, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val scope = p1 as kotlinx.coroutines.CoroutineScope?
        val completion = p2 as Continuation<*>?
        return when (kind) {
            0 -> {
                (create(scope, completion) as WorkerDoWorkCoroutine).invokeSuspend(Unit)
                Unit
            }
            else -> (create(scope, completion) as WorkerDoWorkCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultKt.throwOnFailure(result)
                    this.label = 1
                    ErrorReporter.fail("Not implemented")
                }
                return null
            }
            else -> {
                var outcome = result
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(outcome)
                    } else {
                        // Any label other than 0 or 1 reports the resume error and returns null.
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(outcome)
                    this.label = 1
                    outcome = worker.c(this)
                }
                return outcome
            }
        }
    }
}
