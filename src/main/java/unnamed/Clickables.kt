package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.semantics.Role

/**
 * Compose's ClickableKt.clickable (the `$default` form the screens call, with a mask of the
 * arguments left at their default: enabled, label, role) over the screens' modifiers; its other
 * names (np0.u, HandlerInvoker.clickable) hand on here.
 */
object Clickables {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clickable(modifier: Any?, enabled: Boolean, label: String?, role: Any?, onClick: Any?, mask: Int): cr0 = cr0(
        cr0.of(modifier).clickable(
            enabled = (mask and 1) != 0 || enabled,
            onClickLabel = if ((mask and 2) != 0) null else label,
            role = if ((mask and 4) != 0) null else role as Role?,
            onClick = onClick as () -> Unit,
        ),
    )
}
