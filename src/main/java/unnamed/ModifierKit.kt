package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/**
 * Compose's BackgroundKt.background (a colour behind a shape) over the screens' modifiers, and
 * CartScreen's name for a remembered content lambda, which hands on to [r82.E].
 */
object ModifierKit {
    @JvmStatic
    fun background(modifier: Any?, color: Long, shape: Any?): cr0 =
        cr0(cr0.of(modifier).background(Color(color.toULong()), CornerShape.of(shape) ?: RectangleShape))

    @JvmStatic
    fun lambda(key: Int, block: Any?, composer: Any?): Any = r82.E(key, block, composer)
}
