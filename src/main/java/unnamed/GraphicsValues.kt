package unnamed

import android.graphics.BlendMode
import android.graphics.PorterDuff
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Compose ui-graphics' Color and BlendMode functions, which Java can't name (value classes: their
 * JVM names are mangled), as the [hs], [ca2] and [ty0] adapters hand on to them. A colour is its
 * packed long, a blend mode its int; the BlendMode ones are found through [ComposeCalls].
 */
object GraphicsValues {
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic
    fun colorText(color: Long): String = Color(color.toULong()).toString()

    @JvmStatic
    fun blendModeText(mode: Int): String =
        ComposeCalls.method("androidx.compose.ui.graphics.BlendMode", "toString-impl", ComposeCalls.I).invoke(null, mode) as String

    @JvmStatic
    fun toAndroidBlendMode(mode: Int): BlendMode =
        ComposeCalls.method(BLEND_MODES, "toAndroidBlendMode-s9anfk8", ComposeCalls.I).invoke(null, mode) as BlendMode

    @JvmStatic
    fun toPorterDuffMode(mode: Int): PorterDuff.Mode =
        ComposeCalls.method(BLEND_MODES, "toPorterDuffMode-s9anfk8", ComposeCalls.I).invoke(null, mode) as PorterDuff.Mode

    private const val BLEND_MODES = "androidx.compose.ui.graphics.AndroidBlendMode_androidKt"
}
