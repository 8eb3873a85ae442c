package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import kotlinx.coroutines.DebugStringsKt;

/**
 * Compose's ColorKt under its R8 name: Color(argb), a colour as the packed long the text, surface
 * and button adapters pass on. ColorUtils, Colors and ColorValues hand on to it.
 */
public abstract class hs {
    public static long c(long argb) {
        return ColorKt.Color(argb);
    }

    /** Color.toArgb on a packed colour (see GraphicsValues). */
    public static int F(long color) {
        return GraphicsValues.toArgb(color);
    }

    /** kotlinx's hexAddress of an object (DebugStringsKt.getHexAddress), as CancellableHandler labels itself. */
    public static String t(Object obj) {
        return DebugStringsKt.getHexAddress(obj);
    }

    /** BlendMode's text (see GraphicsValues). */
    public static String I(int blendMode) {
        return GraphicsValues.blendModeText(blendMode);
    }
}
