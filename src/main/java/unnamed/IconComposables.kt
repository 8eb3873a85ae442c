package unnamed

import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Stands for Compose's ImageVector (guess: the icon ColorContentLambda's default kind draws), held around the real one. */
class LayoutWrapper(@JvmField val real: ImageVector)

/** material3's Icon (guess): an image without a description, tinted in a colour. */
object IconComposables {
    @JvmStatic
    fun icon(image: LayoutWrapper, modifier: Any?, tint: Long, composer: ActionSink, changed: Int) = composer.compose {
        Icon(image.real, null, cr0.of(modifier), Color(tint.toULong()))
    }
}
