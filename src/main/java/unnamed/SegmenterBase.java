package unnamed;

import androidx.compose.ui.platform.AccessibilityIterators;

/**
 * Compose ui's AccessibilityIterators.AbstractTextSegmentIterator (the base of the character, word
 * and line iterators): the text and the range the iterators hand back. The real base's text setter
 * is final, and TextSegmenter declares its own setText, so this holds the two members it reads;
 * following/preceding are the real TextSegmentIterator's.
 */
public abstract class SegmenterBase implements AccessibilityIterators.TextSegmentIterator {
    public String text;

    public abstract int[] getNextRange(int current);

    public abstract int[] getPreviousRange(int current);

    public final String getText() {
        return text;
    }

    /** The range [start, end) (the base's getRange). */
    public final int[] makeRange(int start, int end) {
        return new int[] {start, end};
    }

    @Override
    public final int[] following(int current) {
        return getNextRange(current);
    }

    @Override
    public final int[] preceding(int current) {
        return getPreviousRange(current);
    }
}
