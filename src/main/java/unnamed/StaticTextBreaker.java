/*
 * Supplies the next and previous text boundaries for a fixed CharSequence and TextPaint by
 * delegating to TextBoundaries. The text's length is read again on each call, so a mutable
 * sequence's edits are seen.
 */
package unnamed;

import android.text.TextPaint;

public final class StaticTextBreaker extends BoundaryIterator {
    public final CharSequence text;
    public final TextPaint paint;

    public StaticTextBreaker(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int following(int offset) {
        CharSequence text = this.text;
        int length = text.length();
        return TextBoundaries.following(paint, text, length, offset);
    }

    @Override
    public final int preceding(int offset) {
        CharSequence text = this.text;
        int length = text.length();
        return TextBoundaries.preceding(paint, text, length, offset);
    }
}
