package unnamed

import androidx.compose.ui.graphics.Color

/** Compose's Color under its R8 name: [a] is Color equality on two packed colours. */
object d32 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())
}
