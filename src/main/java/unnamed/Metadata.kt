package unnamed

import androidx.compose.ui.text.TextLinkStyles

/**
 * The styles of a link annotation (ui-text's [TextLinkStyles], guess: LinkAnnotation.Url's
 * `styles`, the one field its equals and hashCode use besides the url), held around the real one
 * because the real class is final.
 */
data class Metadata(@JvmField val styles: TextLinkStyles?)
