/*
 * Wraps tap-gesture detection as a restricted suspend block over a GestureScope. create copies the
 * scope, press state, source and sink into a new instance along with the receiver, and invoke
 * starts it. Label 0 passes everything to TapGestures.detect with itself as the continuation.
 * Label 1 only checks the resumed result and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PipelineCoroutine(
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val input: PressState,
    @JvmField val source: kotlin.jvm.functions.Function3<*, *, *, *>,
    @JvmField val sink: GestureCallback,
    cont: Continuation<*>?,
) : RestrictedSuspendLambda(cont),
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    @JvmField var receiver: Any? = null

    /**
     * The receiver value must be a GestureScope, since invokeSuspend casts it that way.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val source = this.source
        val sink = this.sink
        val coroutine = PipelineCoroutine(scope, input, source, sink, completion)
        coroutine.receiver = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as GestureScope?, p2 as Continuation<*>?) as PipelineCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val gestureScope = receiver as GestureScope?
            this.label = 1
            // If detect suspends, the marker goes up unchanged and a later resume lands on label
            // 1.
            val outcome = TapGestures.detect(gestureScope, scope, input, source, sink, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
