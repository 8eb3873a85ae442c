package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier as UiMod
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Compose's SizeKt (fillMaxWidth, fillMaxSize, height, width, size) over the screens' modifiers
 * ([cr0]); its R8 name [up1] and the other names of the screens hand on to it.
 */
object SizeModifiers {
    /** The empty modifier. */
    @JvmField val base = cr0.EMPTY

    @JvmField val fillMaxWidth = cr0(UiMod.fillMaxWidth())
    @JvmField val fillWidth = fillMaxWidth
    @JvmField val FILL_WIDTH = fillMaxWidth
    @JvmField val FILL_MAX_WIDTH = fillMaxWidth
    @JvmField val DEFAULT = fillMaxWidth
    @JvmField val FILL_SIZE = cr0(UiMod.fillMaxSize())

    @JvmStatic
    fun height(modifier: Any?, height: Float): cr0 = cr0(cr0.of(modifier).height(height.dp))

    @JvmStatic
    fun width(modifier: Any?, width: Float): cr0 = cr0(cr0.of(modifier).width(width.dp))

    @JvmStatic
    fun size(size: Float): cr0 = cr0(UiMod.size(size.dp))

    /**
     * heightIn(min, max) with R8's default mask kept: bit 1 leaves min unspecified, bit 2 max
     * (ClientConsentContent's list is heightIn(max = 520)).
     */
    @JvmStatic
    fun heightIn(modifier: Any?, min: Float, max: Float, mask: Int): cr0 = cr0(cr0.of(modifier).heightIn(
        if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp))

    /** fillMaxHeight(fraction) (guess: the header row and its dividers). */
    @JvmStatic
    fun fillFraction(modifier: Any?, fraction: Float): cr0 = cr0(cr0.of(modifier).fillMaxHeight(fraction))
}

/** Compose's SizeKt under its R8 name; each member hands on to [SizeModifiers]. */
object up1 {
    /** The empty modifier. */
    @JvmField val a = cr0.EMPTY

    /** fillMaxWidth. */
    @JvmField val c = SizeModifiers.fillMaxWidth

    @JvmStatic
    fun f(modifier: Any?, height: Float): cr0 = SizeModifiers.height(modifier, height)

    /** defaultMinSize(minWidth, minHeight). */
    @JvmStatic
    fun a(modifier: Any?, minWidth: Float, minHeight: Float): cr0 = cr0(cr0.of(modifier).defaultMinSize(minWidth.dp, minHeight.dp))

    @JvmStatic
    fun m(modifier: Any?, width: Float): cr0 = SizeModifiers.width(modifier, width)

    /** heightIn with its default mask (the selected sale's list: heightIn(max = 430)). */
    @JvmStatic
    fun g(modifier: Any?, min: Float, max: Float, mask: Int): cr0 = SizeModifiers.heightIn(modifier, min, max, mask)
}

/** [SizeModifiers] as SessionScreen names it. */
object Layouts {
    @JvmField val fill = SizeModifiers.fillMaxWidth

    /** ColumnKt.columnMeasurePolicy ([ok.a]) as the payment panel names it (R8 left it under "row"). */
    @JvmStatic
    fun row(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): qk = ok.a(arrangement, alignment, composer, changed)

    @JvmStatic
    fun height(modifier: Any?, height: Float): cr0 = SizeModifiers.height(modifier, height)
}

/** A modifier SessionScreen lays the preset amounts out with (guess: fillMaxWidth). */
object Placements {
    @JvmField val center = SizeModifiers.fillMaxWidth
}
