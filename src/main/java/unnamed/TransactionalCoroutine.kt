/*
 * A suspend lambda whose body is chosen by variant, driven as a two-step state machine through
 * label. invoke calls create to build a fresh instance and runs its invokeSuspend with Unit, so
 * every call starts at label 0. Variant 0 starts a floating action mode and awaits a signal,
 * variant 1 publishes a session on a holder while awaiting its completion, and variant 2 runs a
 * block between beginTransaction and endTransaction. In each variant, the cleanup step runs when
 * the awaited step finishes or fails, whether that happens at once or on a later resume.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda with three bodies chosen by [variant]: a floating action mode that lives until its
 * signal completes, a session value published while it is awaited, and a block run inside a database
 * transaction.
 */
class TransactionalCoroutine(
    @JvmField val owner: Any,
    @JvmField val argument: Any,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int
) : SuspendLambda(1, completion), (Any?) -> Any? {
    /**
     * Resume point: 0 means not started and 1 means suspended at the await or block call. Any
     * other value falls into the illegal-state branch.
     */
    @JvmField
    var label: Int = 0

    /**
     * Copies owner, argument and variant into a new instance bound to the given completion,
     * casting them to the types that variant expects. A mismatched pair fails here with a
     * ClassCastException.
     */
    override fun create(completion: Continuation<Any?>): Continuation<Any?> {
        return when (variant) {
            0 -> TransactionalCoroutine(owner as ViewActionHolder, argument as AdjustmentType, completion, 0)
            1 -> TransactionalCoroutine(owner as ChannelHolder, argument as SessionScreenState, completion, 1)
            else -> TransactionalCoroutine(owner as TransactionHandle, argument as Function1<*, *>, completion, 2)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Returns either the body's result or COROUTINE_SUSPENDED, which tells the caller that the
        // completion will be resumed later.
        return (create(p1 as Continuation<Any?>) as TransactionalCoroutine).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val holder = owner as ViewActionHolder
                val view: View = holder.view
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val signal = ActionModeSignal()
                        val request = argument as AdjustmentType
                        var callbacks = ActionModeCallbacks(
                            signal,
                            ToolbarAction(holder, request, 0),
                            ToolbarAction(holder, request, 1),
                            view
                        )
                        val wrapper = holder.callbackWrapper
                        // The wrapper may replace the callbacks. If it returns null, the callbacks
                        // built above are kept.
                        if (wrapper != null) {
                            val wrapped = wrapper.invoke(callbacks) as ActionModeCallbacks?
                            if (wrapped != null) {
                                callbacks = wrapped
                            }
                        }
                        val handler: Handler? = view.handler
                        // If the view has no handler, the looper is null on that side. The branch
                        // then posts from any looper thread, but starts the mode directly on a
                        // thread with no looper, where both sides are null.
                        if (Looper.myLooper() !== handler?.looper) {
                            // Not on the view's thread: start the action mode from its looper
                            // Each call posts a runnable with its own callbacks and signal. It is
                            // kept on the holder, so closeActionMode can remove it if still queued.
                            val starter = StartActionModeRunnable(holder, callbacks, signal, 0)
                            holder.startRunnable = starter
                            view.post(starter)
                        } else {
                            // A null mode returns Unit at once, without awaiting the signal and
                            // without calling closeActionMode.
                            val mode = view.startActionMode(FloatingActionModeCallback(callbacks), ActionMode.TYPE_FLOATING)
                                ?: return Unit
                            holder.actionMode = mode
                        }
                        try {
                            // label is set before the await, so a later resume lands in branch 1
                            // instead of rebuilding the action mode.
                            label = 1
                            // If the deferred is already complete, the code falls through to
                            // closeActionMode below without suspending.
                            val awaited = signal.deferred.await(this)
                            if (awaited === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (error: Throwable) {
                            closeActionMode(holder)
                            throw error
                        }
                    }
                    // Resumed after the await: a failed result closes the mode and rethrows, and a
                    // successful one falls through to the close at the end.
                    1 -> try {
                        ResultChecks.throwOnFailure(result)
                    } catch (error: Throwable) {
                        closeActionMode(holder)
                        throw error
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                closeActionMode(holder)
                return Unit
            }
            1 -> {
                val session = argument as SessionScreenState
                val current = (owner as ChannelHolder).current
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            // setValue sits inside the try, so a failure while publishing or
                            // awaiting still resets current to null.
                            current.setValue(session)
                            label = 1
                            val awaited = session.completion.await(this)
                            if (awaited === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (error: Throwable) {
                            current.setValue(null)
                            throw error
                        }
                    }
                    1 -> try {
                        ResultChecks.throwOnFailure(result)
                    } catch (error: Throwable) {
                        current.setValue(null)
                        throw error
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // current holds the session only while its completion is being awaited.
                current.setValue(null)
                return Unit
            }
            else -> {
                val database = owner as TransactionHandle
                var value = result
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // beginTransaction is outside the try, so if it throws, endTransaction is
                        // not called for a transaction that never started.
                        database.beginTransaction()
                        try {
                            val block = argument as (Any?) -> Any?
                            label = 1
                            value = block.invoke(this)
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (error: Throwable) {
                            // Ends the transaction without marking it successful, then rethrows
                            // the block's failure.
                            database.endTransaction()
                            throw error
                        }
                    }
                    1 -> try {
                        ResultChecks.throwOnFailure(result)
                    } catch (error: Throwable) {
                        database.endTransaction()
                        throw error
                    }
                    else -> {
                        Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // setTransactionSuccessful is reached only after the block completes without
                // failure. If it throws, the transaction is still ended before rethrowing.
                try {
                    database.setTransactionSuccessful()
                } catch (error: Throwable) {
                    database.endTransaction()
                    throw error
                }
                database.endTransaction()
                return value
            }
        }
    }

    /** Ends the floating action mode on the view's thread and clears the holder's mode. */
    private fun closeActionMode(holder: ViewActionHolder) {
        holder.state.reset()
        val view: View = holder.view
        val handler: Handler? = view.handler
        // Off the view's thread, the finish is posted. The runnable is created once and kept on
        // the holder, so later closes post the same instance.
        if (Looper.myLooper() !== handler?.looper) {
            var finisher = holder.finishRunnable
            if (finisher == null) {
                finisher = IndexedRunnable(3, holder)
                holder.finishRunnable = finisher
            }
            view.post(finisher)
        } else {
            val mode = holder.actionMode
            if (mode != null) {
                mode.finish()
            }
        }
        // A start still waiting in the queue is removed, so a mode cannot open after it has been
        // closed.
        val starter = holder.startRunnable
        if (starter != null) {
            view.removeCallbacks(starter)
        }
        // Cleared right away, even when the finish was only posted and has not yet run.
        holder.actionMode = null
    }
}
