package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier as UiMod

/**
 * The modifier SessionScreen gives each opening-mode chip (guess: Compose's fillMaxWidth(fraction),
 * which R8 put under this name).
 */
object Borders {
    @JvmStatic
    fun stroke(fraction: Float): cr0 = cr0(UiMod.fillMaxWidth(fraction))
}
