package unnamed

import androidx.compose.runtime.Composer as RuntimeComposer
import androidx.compose.ui.Modifier as UiMod
import unnamed.ComposeCalls.COMPOSER
import unnamed.ComposeCalls.F
import unnamed.ComposeCalls.I
import unnamed.ComposeCalls.J

/**
 * Compose material3's HorizontalDivider and VerticalDivider (`-9IZ8Weo`, mangled). R8 dropped
 * their `$default` mask, a constant: the thickness (0 in every call) is always the default, the
 * modifier whenever none is given. The other divider names hand on here.
 */
object Dividers {
    private fun method(name: String) = ComposeCalls.method(
        "androidx.compose.material3.DividerKt", name, UiMod::class.java, F, J, RuntimeComposer::class.java, I, I,
    )

    private val horizontal by lazy { method("HorizontalDivider-9IZ8Weo") }
    private val vertical by lazy { method("VerticalDivider-9IZ8Weo") }

    @JvmStatic
    fun horizontal(modifier: Any?, thickness: Float, color: Long, composer: Any?, changed: Int) {
        ComposeCalls.call(horizontal, composer, modifier?.let { cr0.of(it) }, thickness, color, COMPOSER, changed, defaults(modifier))
    }

    /** VerticalDivider, the header's separators (guess: ScreenContent's fraction-high dividers). */
    @JvmStatic
    fun vertical(modifier: Any?, thickness: Float, color: Long, composer: Any?, changed: Int) {
        ComposeCalls.call(vertical, composer, modifier?.let { cr0.of(it) }, thickness, color, COMPOSER, changed, defaults(modifier))
    }

    private fun defaults(modifier: Any?): Int = if (modifier == null) 3 else 2

    /** Surface ([st1.a]), which the payment panel calls by this name. */
    @JvmStatic
    fun divider(
        modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, border: Any?, content: Any?,
        composer: Any?, changed: Int, default: Int,
    ) = st1.a(modifier, shape, color, contentColor, tonalElevation, border, content, composer, changed, default)
}
