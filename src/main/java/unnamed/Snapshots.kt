package unnamed

import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

/** Compose's derivedStateOf, the state held in a [pt0] (CartScreen's name). */
object Snapshots {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun derivedOf(calculation: Any?): pt0 = pt0(derivedStateOf(calculation as () -> Any?))
}

/** Compose's pointerInput(key, handler) over the screens' modifiers (CartScreen's name). */
object PointerModifiers {
    @JvmStatic
    fun pointerInput(modifier: Any?, key: Any?, handler: PointerInputEventHandler): cr0 =
        cr0(cr0.of(modifier).pointerInput(key, handler))
}
