/*
 * Animates a scroll offset as a resumable block run over a ScrollingScope. On the first run it
 * reads the current value of animation and turns targetValue into one float through the
 * controller's orientation and adjust. It then hands a FlingLambda and the flingRunner's context
 * to ContextSwitch.run. When that call returns, either at once or on resume, its number is
 * adjusted again and packed with the saved start value back into animation. Fields saved before
 * suspending carry the controller, holder and start value over to the resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class OffsetAnimationCoroutine(
    @JvmField val scrollController: ScrollController,
    @JvmField val animation: LongHolder,
    @JvmField val targetValue: Long,
    cont: Continuation<*>?,
) : SuspendLambda(2, cont),
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * Saved only for the resume at label 1; label 0 reads the constructor values instead.
     */
    @JvmField var target: ScrollController? = null
    @JvmField var offsetRef: LongHolder? = null
    @JvmField var startValue: Long = 0L
    @JvmField var label: Int = 0
    @JvmField var input: Any? = null

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val animation = this.animation
        val targetValue = this.targetValue
        val coroutine = OffsetAnimationCoroutine(scrollController, animation, targetValue, completion)
        coroutine.input = value
        return coroutine
    }

    /**
     * Each invoke builds a new instance through create, so one lambda object can start several
     * independent runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as ScrollingScope?, p2 as Continuation<*>?) as OffsetAnimationCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val label = this.label
        val holdPosition = Orientation.Horizontal
        val startValue: Long
        val offsetRef: LongHolder?
        val target: ScrollController?
        val controller: ScrollController?
        if (label != 0) {
            if (label != 1) {
                ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            startValue = this.startValue
            offsetRef = this.offsetRef
            target = this.target
            controller = this.input as ScrollController?
            ResultKt.throwOnFailure(outcome)
        } else {
            ResultKt.throwOnFailure(outcome)
            val scope = this.input as ScrollingScope?
            target = scrollController
            val scroller = ScopedScroller(target, scope)
            val runner = target.flingRunner
            offsetRef = animation
            startValue = offsetRef.value
            val orientation = target.orientation
            val velocity = this.targetValue
            val adjusted = target.adjust(if (orientation == holdPosition) VelocityMath.x(velocity) else VelocityMath.y(velocity))
            // input now holds the controller instead of the scope, because the resume path reads
            // the controller back from it.
            this.input = target
            this.target = target
            this.offsetRef = offsetRef
            this.startValue = startValue
            this.label = 1
            outcome = ContextSwitch.run(runner.context, FlingLambda(adjusted, runner, scroller, null), this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            controller = target
        }
        // Both paths meet here with outcome holding the fling result as a Number.
        val remaining = controller!!.adjust((outcome as Number).toFloat())
        // For Horizontal, remaining goes in the first float argument and the other float is 0. Any
        // other orientation swaps them, and the last argument changes from 2 to 1.
        offsetRef!!.value = if (target!!.orientation == holdPosition) {
            VelocityMath.copy(startValue, remaining, 0.0f, 2)
        } else {
            VelocityMath.copy(startValue, 0.0f, remaining, 1)
        }
        return Unit
    }
}
