package unnamed

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.ColorFilter

/**
 * R8's outline of the API 29 platform BlendModeColorFilter (guess), as the BlendModeColorFilter
 * copy calls it: [d] makes the filter from an ARGB colour and a platform blend mode. [g] is called
 * just before it and does nothing here (guess: the outline's class check).
 */
object c3 {
    @JvmStatic
    fun g() {
    }

    @JvmStatic
    fun d(color: Int, mode: BlendMode): ColorFilter = BlendModeColorFilter(color, mode)
}
