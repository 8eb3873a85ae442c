package unnamed

import androidx.compose.foundation.BorderStroke

/**
 * Stands for Compose's BorderStroke (its R8 name), held around the real one: the outline
 * [xh1.G] gives a surface. The screens declare it as CardStyle too.
 */
class td(@JvmField val real: BorderStroke) : CardStyle {
    companion object {
        @JvmStatic
        fun of(border: Any?): BorderStroke? = if (border is td) border.real else border as BorderStroke?
    }
}

/** A surface's outline ([td]), as TerminalStatusLambda declares it. */
interface CardStyle
