package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * Stands for Compose foundation's DefaultScrollableState (internal): [transform] is its onDelta,
 * [lastPositive] and [lastNegative] its isLastScrollForward/isLastScrollBackward states.
 */
class SignTracker(@JvmField val transform: (Float) -> Float) {
    @JvmField val lastPositive = mutableStateOf(false)

    @JvmField val lastNegative = mutableStateOf(false)
}
