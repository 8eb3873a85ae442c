// Holders for the animated modifier of CartScreen's library branch (kind 3, a copy of a Compose
// animation helper): the real animation classes behind it are internal to Compose, so each holds
// only what that branch reads or builds.
package unnamed

/** Stands for a packed 2D value (guess: Compose's Offset), as the animation reads it. */
class PointValue(@JvmField val packed: Long)

/** Stands for the spring the animation runs on (guess: SpringSpec). */
class SpringConfig

/** The animation's defaults: the spring and the visibility threshold (guess). */
object AnimationDefaults {
    @JvmField val SPEC = SpringConfig()
    @JvmField val THRESHOLD = 0x3C23D70A3C23D70AL
}

/** Stands for Compose's AnimationState: the value the animation is at. */
class AnimationState(@JvmField var value: PointValue)

/** Stands for Compose's Animatable of an offset: its [state] follows the target. */
class AnimatedValue(initial: PointValue, @JvmField val spec: SpringConfig, @JvmField val threshold: PointValue, @JvmField val kind: Int) {
    @JvmField
    val state = AnimationState(initial)
}

/** The launched block that moves the animation to the derived target (R8-merged lambda, kind 20). */
class SuspendBlock(
    @JvmField val target: StateValue,
    @JvmField val animated: AnimatedValue,
    continuation: Any?,
    @JvmField val kind: Int,
) : SuspendFunction, kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /** Takes the target on (the holder has no clock to animate with). */
    override fun invoke(scope: Any?): Any? {
        animated.state.value = target.value as PointValue
        return Unit
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = invoke(scope)
}

/** Reads the animation's current value (R8-merged lambda, kind 0). */
class StateReader(private val state: AnimationState, private val kind: Int) : Callback {
    override fun invoke(): Any = state.value
}
