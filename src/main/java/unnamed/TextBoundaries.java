package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * The platform's grapheme cursor (Paint.getTextRunCursor, API 29), as Compose ui-text's
 * GraphemeClusterSegmentFinderApi29 moves over the text with it.
 */
public final class TextBoundaries {
    private TextBoundaries() {
    }

    public static int following(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_AFTER);
    }

    public static int preceding(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_BEFORE);
    }
}
