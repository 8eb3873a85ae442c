package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer as RuntimeComposer
import androidx.compose.ui.graphics.Color
import unnamed.ComposeCalls.I
import unnamed.ComposeCalls.J

/**
 * Compose material3's ButtonDefaults: its ContentPadding and buttonColors(containerColor), whose
 * JVM name (`buttonColors-ro_MJ88`) is mangled. R8 kept only the container colour; the other three
 * colours go back in as unspecified, left at their defaults by the mask. The other names of these
 * calls hand on here.
 */
object ButtonDefaultsSupport : TintSet {
    private val buttonColors by lazy {
        ButtonDefaults::class.java.getMethod("buttonColors-ro_MJ88", J, J, J, J, RuntimeComposer::class.java, I, I)
    }

    /** ButtonDefaults.ContentPadding. */
    @JvmField
    val contentPadding = Insets(ButtonDefaults.ContentPadding)

    @JvmStatic
    fun colors(containerColor: Long, composer: Any?): ButtonColorSet {
        val sink = composer as ActionSink
        val unspecified = Color.Unspecified.value.toLong()
        val colors = buttonColors.invoke(ButtonDefaults, containerColor, unspecified, unspecified, unspecified, sink.real, 0, 14) as ButtonColors
        sink.sync()
        return ButtonColorSet(colors)
    }
}

/**
 * Stands for Compose's ButtonColors, held around the real one; the screens declare it under the
 * names below.
 */
class ButtonColorSet(@JvmField val real: ButtonColors) : ButtonPalette, QuadLongValue, FieldColors {
    companion object {
        @JvmStatic
        fun of(colors: Any?): ButtonColors? = if (colors is ButtonColorSet) colors.real else colors as ButtonColors?
    }
}

/** ButtonColors ([ButtonColorSet]), as CartScreen declares them. */
interface ButtonPalette

/** ButtonColors ([ButtonColorSet]), as SessionScreen declares them. */
interface QuadLongValue

/** ButtonDefaults itself ([ButtonDefaultsSupport]), as SessionScreen declares it. */
interface TintSet

/** ButtonDefaults ([ButtonDefaultsSupport]) as SessionScreen names it. */
object ButtonTints {
    @JvmField
    val body: TintSet = ButtonDefaultsSupport

    @JvmStatic
    fun tintOf(containerColor: Long, composer: Any?): ButtonColorSet = ButtonDefaultsSupport.colors(containerColor, composer)
}
