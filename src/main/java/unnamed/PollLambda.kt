/*
 * Packs one of two suspending jobs behind a single invoke: moving the Float Animatable held by a
 * GuardedPass to a target with an AnimationSpec, or stepping a FrameTicker each frame. The public
 * constructors fix kind at 0 or 1 and store the spec or the ticker in the untyped input field.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class PollLambda private constructor(
    val kind: Int,
    val upstream: GuardedPass?,
    val amount: Float,
    val input: Any?,
) {
    constructor(upstream: GuardedPass, amount: Float, spec: AnimationSpec<Float>) :
        this(0, upstream, amount, spec)

    constructor(ticker: FrameTicker) : this(1, null, 0f, ticker)

    // Kind 0 animates the upstream value to amount; any other kind feeds the ticker once per frame while the scope is active.
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            (upstream!!.sink as Animatable<Float, *>).animateTo(amount, input as AnimationSpec<Float>)
            Unit
        }
        else -> {
            // Read once before the loop, so every frame step uses the scale captured at start.
            val scale = scope.coroutineContext.durationScale
            while (scope.isActive) {
                withFrameNanos(FrameStep(input as FrameTicker, scale))
            }
            Unit
        }
    }
}
