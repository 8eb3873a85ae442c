package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer as RuntimeComposer
import androidx.compose.ui.Modifier as UiMod
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.PopupProperties
import unnamed.ComposeCalls.COMPOSER
import unnamed.ComposeCalls.F
import unnamed.ComposeCalls.I
import unnamed.ComposeCalls.J
import unnamed.ComposeCalls.Z

/**
 * Compose material3's DropdownMenu (`DropdownMenu-IlH_yew`, mangled). R8 dropped its constant
 * shadowElevation and border arguments and the second and default masks; the header passes no
 * offset, scroll state, properties, shape, colour or elevation, so every one of those is left at
 * its default.
 */
object Menus {
    private val dropdown by lazy {
        ComposeCalls.method(
            "androidx.compose.material3.AndroidMenu_androidKt", "DropdownMenu-IlH_yew",
            Z, kotlin.jvm.functions.Function0::class.java, UiMod::class.java, J, ScrollState::class.java,
            PopupProperties::class.java, Shape::class.java, J, F, F, BorderStroke::class.java,
            kotlin.jvm.functions.Function3::class.java, RuntimeComposer::class.java, I, I, I,
        )
    }

    @JvmStatic
    fun dropdown(
        expanded: Boolean, onDismiss: Any?, modifier: Any?, offset: Long, scrollState: Any?, properties: Any?, shape: Any?,
        containerColor: Long, tonalElevation: Float, content: Any?, composer: Any?, changed: Int,
    ) {
        ComposeCalls.call(
            dropdown, composer,
            expanded, onDismiss, modifier?.let { cr0.of(it) }, offset, scrollState, properties, CornerShape.of(shape),
            containerColor, tonalElevation, 0f, null, content, COMPOSER, changed, 0, 0b11111111000,
        )
    }
}
