package unnamed

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer as RuntimeComposer
import androidx.compose.ui.Modifier as UiMod
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import unnamed.ComposeCalls.COMPOSER
import unnamed.ComposeCalls.I
import unnamed.ComposeCalls.J
import unnamed.ComposeCalls.Z

/**
 * Compose material3's TextKt under its R8 name: Text (the String form, `Text-Nvy7gAk` of material3
 * 1.4). R8 dropped five constant arguments (autoSize, fontStyle, fontFamily, textDecoration,
 * onTextLayout); they go back in as null, and the flags, which still count the real parameters,
 * pass on unchanged. The other Text names of the screens hand on to [b].
 */
object uy1 {
    private val text by lazy {
        ComposeCalls.method(
            "androidx.compose.material3.TextKt", "Text-Nvy7gAk",
            String::class.java, UiMod::class.java, J, TextAutoSize::class.java, J, FontStyle::class.java,
            FontWeight::class.java, FontFamily::class.java, J, TextDecoration::class.java, TextAlign::class.java,
            J, I, Z, I, I, kotlin.jvm.functions.Function1::class.java, TextStyle::class.java, RuntimeComposer::class.java, I, I, I,
        )
    }

    @JvmStatic
    fun b(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Any?, changed: Int, changed1: Int, default: Int,
    ) {
        ComposeCalls.call(
            this.text, composer,
            text, modifier?.let { cr0.of(it) }, color, null, fontSize, null, g50.of(fontWeight), null, letterSpacing, null,
            tv1.of(textAlign), lineHeight, overflow, softWrap, maxLines, minLines, null, style, COMPOSER, changed, changed1, default,
        )
    }

    /** Material3's ProvideTextStyle: [content] (an [xl]) runs with the style. */
    @JvmStatic
    fun a(style: Any?, content: Any?, composer: Any?, changed: Int) = (composer as ActionSink).compose {
        ProvideTextStyle(style as TextStyle) { ComposableContent.run(content, null, currentComposer) }
    }
}
