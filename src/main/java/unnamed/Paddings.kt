package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Compose's PaddingKt (padding on every side, horizontal and vertical, or per side) over the
 * screens' modifiers ([cr0]). The `$default` forms R8 left in the screens pass a mask of the
 * arguments left at their default (0 dp); the other padding names hand on here.
 */
object Paddings {
    @JvmStatic
    fun all(modifier: Any?, all: Float): cr0 = cr0(cr0.of(modifier).padding(all.dp))

    /** padding(horizontal, vertical); a set bit 0 or 1 of [mask] leaves that one at 0 dp. */
    @JvmStatic
    fun symmetric(modifier: Any?, horizontal: Float, vertical: Float, mask: Int): cr0 = cr0(
        cr0.of(modifier).padding(
            horizontal = if ((mask and 1) != 0) 0.dp else horizontal.dp,
            vertical = if ((mask and 2) != 0) 0.dp else vertical.dp,
        ),
    )

    /** padding(start, top, end, bottom); R8 dropped the bottom argument, always left at 0 dp. */
    @JvmStatic
    fun sides(modifier: Any?, start: Float, top: Float, end: Float, mask: Int): cr0 = cr0(
        cr0.of(modifier).padding(
            start = if ((mask and 1) != 0) 0.dp else start.dp,
            top = if ((mask and 2) != 0) 0.dp else top.dp,
            end = if ((mask and 4) != 0) 0.dp else end.dp,
        ),
    )
}

/**
 * Padding modifiers ([Paddings]) and button paddings ([Insets]) as ScreenContent names them (R8
 * put them together under this name).
 */
object StateNode {
    @JvmStatic
    fun paddingDefaults(modifier: Any?, horizontal: Float, vertical: Float, mask: Int): cr0 =
        Paddings.symmetric(modifier, horizontal, vertical, mask)

    @JvmStatic
    fun paddingSides(modifier: Any?, start: Float, top: Float, end: Float, mask: Int): cr0 =
        Paddings.sides(modifier, start, top, end, mask)

    /** PaddingValues(horizontal, vertical) with R8's arguments (mask first, one value). */
    @JvmStatic
    fun paddingValues(mask: Int, horizontal: Float): Insets = Insets.symmetric(horizontal, 0f, mask)
}

/**
 * Stands for Compose's PaddingValues (a button's content padding), held around the real one; the
 * screens build it with the four sides, or declare it as ContentPadding.
 */
class Insets(@JvmField val real: PaddingValues) : ContentPadding {
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))

    companion object {
        /** PaddingValues(horizontal, vertical); a set bit 0 or 1 of [mask] leaves that one at 0 dp. */
        @JvmStatic
        fun symmetric(horizontal: Float, vertical: Float, mask: Int): Insets = Insets(
            PaddingValues(
                horizontal = if ((mask and 1) != 0) 0.dp else horizontal.dp,
                vertical = if ((mask and 2) != 0) 0.dp else vertical.dp,
            ),
        )

        @JvmStatic
        fun of(padding: Any?): PaddingValues? = if (padding is Insets) padding.real else padding as PaddingValues?
    }
}

/** A button's content padding ([Insets]), as ScreenContent declares it. */
interface ContentPadding
