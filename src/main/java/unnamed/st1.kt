package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer as RuntimeComposer
import androidx.compose.ui.Modifier as UiMod
import androidx.compose.ui.graphics.Shape
import unnamed.ComposeCalls.COMPOSER
import unnamed.ComposeCalls.F
import unnamed.ComposeCalls.I
import unnamed.ComposeCalls.J

/**
 * Compose material3's SurfaceKt under its R8 name: Surface (`Surface-T9BRK9s`, mangled). R8
 * dropped the constant shadowElevation argument; it goes back in as 0, and the flags, which still
 * count the real parameters, pass on unchanged. The other Surface names hand on to [a].
 */
object st1 {
    private val surface by lazy {
        ComposeCalls.method(
            "androidx.compose.material3.SurfaceKt", "Surface-T9BRK9s",
            UiMod::class.java, Shape::class.java, J, J, F, F, BorderStroke::class.java,
            kotlin.jvm.functions.Function2::class.java, RuntimeComposer::class.java, I, I,
        )
    }

    @JvmStatic
    fun a(
        modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, border: Any?, content: Any?,
        composer: Any?, changed: Int, default: Int,
    ) {
        ComposeCalls.call(
            surface, composer,
            modifier?.let { cr0.of(it) }, CornerShape.of(shape), color, contentColor, tonalElevation, 0f, td.of(border),
            content, COMPOSER, changed, default,
        )
    }
}

/** Surface ([st1.a]) as CartScreen and SessionScreen name it. */
object Surfaces {
    @JvmStatic
    fun surface(
        modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, border: Any?, content: Any?,
        composer: Any?, changed: Int, default: Int,
    ) = st1.a(modifier, shape, color, contentColor, tonalElevation, border, content, composer, changed, default)
}

/** Surface ([st1.a]) as TerminalStatusLambda names it. */
object PosCardKt {
    @JvmStatic
    fun card(
        modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, border: Any?, content: Any?,
        composer: Any?, changed: Int, default: Int,
    ) = st1.a(modifier, shape, color, contentColor, tonalElevation, border, content, composer, changed, default)
}
