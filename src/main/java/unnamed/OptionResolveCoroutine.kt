/*
 * Picks one option from an array and hands it to an AccountRecord as a resumable block. invoke
 * copies the receiver and the array into a new instance and starts it. Label 0 chooses the first
 * entry that is not OptionDefaults.DEFAULT and calls invokeOption with it. Label 1 only checks the
 * resumed result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class OptionResolveCoroutine(
    arity: Int,
    cont: Continuation<*>?,
) : SuspendLambda(arity, cont),
    kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    @JvmField var receiver: AccountRecord? = null
    @JvmField var options: Array<Any?>? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val receiver = p1 as AccountRecord?
        val options = p2 as Array<Any?>?
        val completion = p3 as Continuation<*>?
        val coroutine = OptionResolveCoroutine(3, completion)
        coroutine.receiver = receiver
        coroutine.options = options
        return coroutine.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        var found: OptionValue? = null
        if (label == 0) {
            ResultKt.throwOnFailure(result)
            val receiver = this.receiver
            val values = this.options as Array<OptionValue?>
            val length = values.size
            var i = 0
            // For [DEFAULT, A, B] the scan stops at A. An empty array, or one holding only
            // DEFAULT, leaves found null, so DEFAULT is used. A null entry also counts as
            // different and ends the scan. Because found is then null, that case also yields
            // DEFAULT.
            var fallback: OptionValue = OptionDefaults.DEFAULT
            // First value that differs from the default wins
            while (true) {
                fallback = OptionDefaults.DEFAULT
                if (i >= length) {
                    break
                }
                val value = values[i]
                if (value != fallback) {
                    found = value
                    break
                }
                i++
            }
            val chosen = found ?: fallback
            this.label = 1
            val outcome = receiver!!.invokeOption(chosen, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else {
            if (label != 1) {
                ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
        }
        return Unit
    }
}
