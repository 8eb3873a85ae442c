package unnamed

import androidx.compose.ui.text.font.FontWeight

/**
 * Stands for Compose's FontWeight (its R8 name), held around the real one; the Text adapter unwraps
 * it ([of]). The screens read the weights from the subclasses below, each under its own name.
 */
open class g50(@JvmField val real: FontWeight) {
    override fun toString(): String = real.toString()

    companion object {
        /** FontWeight.Bold. */
        @JvmField
        val l = g50(FontWeight.Bold)

        /** FontWeight.SemiBold (guess). */
        @JvmField
        val k = g50(FontWeight.SemiBold)

        @JvmStatic
        fun of(weight: Any?): FontWeight? = (weight as g50?)?.real
    }
}

/** Font weights ([g50]) as SessionScreen names them (guess: filled is bold, outlined semi-bold). */
class ButtonStyle(real: FontWeight) : g50(real) {
    companion object {
        @JvmField val filled = ButtonStyle(FontWeight.Bold)
        @JvmField val outlined = ButtonStyle(FontWeight.SemiBold)

        /** As LabelContent names them. */
        @JvmField val bold = ButtonStyle(FontWeight.Bold)
        @JvmField val medium = ButtonStyle(FontWeight.Medium)
        @JvmField val semiBold = ButtonStyle(FontWeight.SemiBold)
    }
}

/** Font weights ([g50]) as ScreenContent names them. */
class TextWeight(real: FontWeight) : g50(real) {
    companion object {
        @JvmField val strong = TextWeight(FontWeight.Bold)
        @JvmField val emphasis = strong
    }
}

/** Font weights ([g50]) as CartScreen names them. */
class FontWeightValue(real: FontWeight) : g50(real) {
    companion object {
        @JvmField val BOLD = FontWeightValue(FontWeight.Bold)
        @JvmField val MEDIUM = FontWeightValue(FontWeight.Medium)
        @JvmField val NORMAL = FontWeightValue(FontWeight.Normal)
    }
}

/**
 * Font weights ([g50]) as TerminalStatusLambda names them; CartScreen also reads button defaults
 * here, which hand on to [ButtonDefaultsSupport].
 */
class ButtonStyles(real: FontWeight) : g50(real) {
    companion object {
        @JvmField val BOLD = ButtonStyles(FontWeight.Bold)
        @JvmField val SEMI_BOLD = ButtonStyles(FontWeight.SemiBold)
        @JvmField val MEDIUM = ButtonStyles(FontWeight.Medium)

        /** ButtonDefaults.ContentPadding. */
        @JvmField val DEFAULT_PADDING = ButtonDefaultsSupport.contentPadding

        /** ButtonDefaults.buttonColors(containerColor). */
        @JvmStatic
        fun colors(containerColor: Long, composer: Any?): ButtonColorSet = ButtonDefaultsSupport.colors(containerColor, composer)
    }
}
