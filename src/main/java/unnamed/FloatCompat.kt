package unnamed

import androidx.compose.ui.geometry.Size

/**
 * Compose's Size value class on its packed long (equality and text), as the DrawParams copy names
 * it; [isEqual] is Dp equality, handed on to [tw].
 */
object FloatCompat {
    @JvmStatic
    fun sizeEquals(first: Long, second: Long): Boolean = Size(first) == Size(second)

    @JvmStatic
    fun sizeToString(size: Long): String = Size(size).toString()

    @JvmStatic
    fun isEqual(first: Float, second: Float): Boolean = tw.b(first, second)
}
