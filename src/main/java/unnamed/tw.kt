package unnamed

import androidx.compose.ui.unit.Dp

/** Compose's Dp under its R8 name: [b] is Dp equality on two raw values. */
object tw {
    @JvmStatic
    fun b(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    /** The text of a Dp ("2.0.dp"). */
    @JvmStatic
    fun str(value: Float): String = Dp(value).toString()
}
