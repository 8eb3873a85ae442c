// Holders for the font span of CartScreen's library branch (kind 4, a copy of Compose's
// font-span helper for annotated text): the typeface resolution it goes through is internal to
// Compose ui-text, so each holds only what that branch reads.
package unnamed

import android.graphics.Typeface
import android.text.style.TypefaceSpan

/** Stands for a FontFamily. */
class FontFamilyValue

/** Stands for a FontStyle: [value] 0 normal, 1 italic. */
class FontStyleValue(@JvmField val value: Int)

/** Stands for a FontSynthesis, packed in [value]. */
class SynthesisValue(@JvmField val value: Int)

/** Stands for the font request of a span style (family, weight, style, synthesis). */
class FontRequest(
    @JvmField val fontFamily: FontFamilyValue?,
    @JvmField val fontWeight: FontWeightValue?,
    @JvmField val fontStyle: FontStyleValue?,
    @JvmField val fontSynthesis: SynthesisValue?,
)

/** Stands for a resolved typeface (a State of it; [value] is the Typeface). */
open class TypefaceResult(@JvmField val value: Any?)

/** Resolves a request into a typeface (guess: FontFamily.Resolver). */
fun interface FontResolver {
    fun resolve(family: FontFamilyValue?, weight: FontWeightValue, style: Int, synthesis: Int): TypefaceResult
}

/** The results resolved so far, newest first; [typeface] is this one's. */
class ResolvedChain(@JvmField val result: TypefaceResult, @JvmField val previous: ResolvedChain?) {
    @JvmField
    val typeface: Any? = result.value
}

/** The resolver and the results it gave, as the span helper keeps them. */
class FontState(@JvmField val resolver: Any?) {
    @JvmField
    var resolvedChain: ResolvedChain? = null
}

/** What holds the font state (guess: the AndroidParagraph's text paint holder). */
class ServiceHolder(@JvmField val fontState: Any?)

/** Stands for Compose's TypefaceSpan (kind 1): Android's TypefaceSpan over a resolved typeface. */
class CustomTypefaceSpan(@Suppress("UNUSED_PARAMETER") kind: Int, typeface: Typeface) : TypefaceSpan(typeface)
