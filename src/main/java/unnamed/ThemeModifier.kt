package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier as UiMod
import androidx.compose.ui.semantics.Role

// What ThemeWrapper, the composed factory of Compose's clickable (a library copy), builds: the
// indication over the interaction source, then the clickable element.

/** Stands for Compose's Indication (the ripple), held around the real one. */
class ThemeSpec(@JvmField val real: Indication?)

/** The indication modifier ([ThemeHelper.applyTheme]) starts from: the empty modifier. */
object ThemeDefaults {
    @JvmField
    val DEFAULT = cr0.EMPTY
}

/** Compose's Modifier.indication(interactionSource, indication), under the name ThemeWrapper calls. */
object ThemeHelper {
    @JvmStatic
    fun applyTheme(modifier: Any?, interactionSource: MutableInteractionSource, indication: ThemeSpec?): cr0 =
        cr0(cr0.of(modifier).indication(interactionSource, indication?.real))
}

/**
 * Stands for Compose's ClickableElement (internal to the library): the clickable over the
 * interaction source, made here with Modifier.clickable.
 */
class ThemeModifier(
    interactionSource: MutableInteractionSource?,
    indication: Any?,
    useLocalIndication: Boolean,
    enabled: Boolean,
    onClickLabel: String?,
    role: Any?,
    onClick: Any?,
) : cr0(
    UiMod.clickable(interactionSource, indication as Indication?, enabled, onClickLabel, role as Role?) {
        (onClick as? () -> Any?)?.invoke()
    },
)
