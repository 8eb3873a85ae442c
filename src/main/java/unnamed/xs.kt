package unnamed

import android.text.TextPaint

/**
 * Stands for androidx.emoji2 DefaultGlyphChecker (guess, package-private in the library); lets the
 * library branch (kind 4) of the merged [ReceiptPrinter] compile. It only holds the paint that is
 * asked whether it has a glyph, and the shared string builder.
 */
class xs(
    /** The paint whose font is checked for glyphs. */
    @JvmField val a: TextPaint,
) {
    companion object {
        /** A per-thread builder for the checked text. */
        @JvmField
        val b = ThreadLocal<StringBuilder>()
    }
}
