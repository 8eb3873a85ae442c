// Holders for the gesture modifier of CartScreen's default library branch (a copy of a Compose
// pointer-input helper) and the measure node of its kind 1: the real classes are internal to
// Compose, so each holds only what those branches build or pass on.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Stands for the key the gesture is remembered under. */
class GestureKey

/** Stands for the listener told of the gesture. */
fun interface GestureListener {
    fun onGesture(event: Any?)
}

/** Clears the active gesture when the key leaves composition (R8-merged lambda, kind 0). */
class DisposeHandler(private val kind: Int, private val active: MutableState, private val key: GestureKey) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        active.value = null
        return scope
    }
}

/** The pointer-input handler: passes each pointer event to the latest listener. */
class GestureHandler(
    private val scope: ScopeHolder,
    private val active: MutableState,
    private val key: GestureKey,
    private val listener: MutableState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent()
                active.value = event
                (listener.value as GestureListener?)?.onGesture(event)
            }
        }
    }
}

/** Stands for the node the context menu's scope renders into (CartScreen kind 1). */
class MeasureNode
