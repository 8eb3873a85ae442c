/*
 * Reads a set of changes from a StateMachine inside a database transaction, with kind choosing one
 * of two roles. Kind 1 runs on a DbConnection and first asks whether it is already in a
 * transaction. If so it returns NoChanges.EMPTY; otherwise it runs a kind 0 instance inside
 * withTransaction in IMMEDIATE mode. Kind 0 casts its receiver to WriteScope and returns
 * source.collectChanges for it. An SQLException raised while starting the transaction, or carried
 * by its resumed result, becomes NoChanges.EMPTY.
 */
package unnamed

import android.database.SQLException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SetFetchCoroutine(
    @JvmField val source: StateMachine,
    cont: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, cont),
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    @JvmField var state: Any? = null

    /**
     * create keeps the kind, so a copy of a kind 0 object stays kind 0; state receives the
     * WriteScope or the DbConnection.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val kind = this.kind
        val source = this.source
        when (kind) {
            0 -> {
                val coroutine = SetFetchCoroutine(source, completion, 0)
                coroutine.state = value
                return coroutine
            }
            else -> {
                val coroutine = SetFetchCoroutine(source, completion, 1)
                coroutine.state = value
                return coroutine
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> (create(p1 as WriteScope?, p2 as Continuation<*>?) as SetFetchCoroutine).invokeSuspend(Unit)
        else -> (create(p1 as DbConnection?, p2 as Continuation<*>?) as SetFetchCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val source = this.source
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                var outcome = result
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(outcome)
                    } else {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(outcome)
                    val scope = this.state as WriteScope?
                    this.label = 1
                    outcome = source.collectChanges(scope, this)
                }
                // Whatever collectChanges returns, including the suspension marker, goes straight
                // back to the caller.
                return outcome
            }
            else -> {
                var outcome = result
                val label = this.label
                // Label 2 is the resume after withTransaction; if that result fails with an
                // SQLException, NoChanges.EMPTY is returned.
                if (label == 2) {
                    try {
                        ResultKt.throwOnFailure(outcome)
                    } catch (e: SQLException) {
                        return NoChanges.EMPTY
                    }
                } else {
                    val connection: DbConnection?
                    if (label != 0) {
                        if (label != 1) {
                            ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        connection = this.state as DbConnection?
                        ResultKt.throwOnFailure(outcome)
                    } else {
                        ResultKt.throwOnFailure(outcome)
                        connection = this.state as DbConnection?
                        this.state = connection
                        this.label = 1
                        outcome = connection!!.inTransaction(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    // When inTransaction answers true, nothing is collected and the empty set
                    // comes back.
                    if (outcome as Boolean) {
                        return NoChanges.EMPTY
                    }
                    try {
                        val mode = TxMode.IMMEDIATE
                        // The block is a new kind 0 instance with no completion of its own.
                        val block = SetFetchCoroutine(source, null, 0)
                        // state is cleared because the label 2 path no longer needs the
                        // connection.
                        this.state = null
                        this.label = 2
                        outcome = connection!!.withTransaction(mode, block, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: SQLException) {
                        return NoChanges.EMPTY
                    }
                }
                try {
                    return outcome as Set<*>?
                } catch (e: SQLException) {
                    return NoChanges.EMPTY
                }
            }
        }
    }
}
