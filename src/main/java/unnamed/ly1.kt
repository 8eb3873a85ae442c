package unnamed

import androidx.compose.ui.graphics.Brush

/**
 * Stands for Compose ui-text's TextForegroundStyle under its R8 name, as the BrushStyle copy
 * implements it: its alpha [a], colour [b] (a packed Color) and brush [c]. The real interface
 * names its colour getter with a value-class mangling that Java can't implement, so this is its
 * own interface.
 */
interface ly1 {
    fun a(): Float

    fun b(): Long

    fun c(): Brush?
}
