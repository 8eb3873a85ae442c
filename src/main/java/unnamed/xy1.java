package unnamed;

import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;

/**
 * Compose ui-text's TextLayoutResult under its R8 name, held around the real one: the line
 * iterator (TextSegmenter) reads its line starts (f), paragraph directions (g) and, through its
 * MultiParagraph (b), the line for an offset, the line ends and the line count.
 */
public final class xy1 {
    public final TextLayoutResult real;
    public final Lines b;

    public xy1(TextLayoutResult real) {
        this.real = real;
        this.b = new Lines(real.getMultiParagraph());
    }

    /** getLineStart(line). */
    public int f(int line) {
        return real.getLineStart(line);
    }

    /** getParagraphDirection(offset). */
    public ta1 g(int offset) {
        return ta1.of(real.getParagraphDirection(offset));
    }

    /** The layout's MultiParagraph: getLineForOffset (d), getLineEnd (c) and lineCount (f). */
    public static final class Lines {
        public final MultiParagraph real;
        public final int f;

        public Lines(MultiParagraph real) {
            this.real = real;
            this.f = real.getLineCount();
        }

        public int d(int offset) {
            return real.getLineForOffset(offset);
        }

        public int c(int line, boolean visibleEnd) {
            return real.getLineEnd(line, visibleEnd);
        }
    }
}
