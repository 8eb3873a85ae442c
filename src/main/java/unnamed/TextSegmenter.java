/*
 * Answers next-segment and previous-segment queries around a text offset, returning null when
 * nothing lies in that direction. delegate holds the engine: a BreakIterator for kinds 0 and 1, a
 * layout result of type xy1 for the other kinds. Every read of delegate checks it for null and
 * ends through DeviceIdentity.checkInitialized. setText must run before queries on the
 * BreakIterator kinds so the iterator walks the same text that getText returns. The line kinds
 * build ranges from getLineBoundary, and kind 1 filters boundaries with isWordChar and isWordEnd.
 */
package unnamed;

import java.text.BreakIterator;

// Kinds 0 and 1 walk a BreakIterator (kind 1 only over letters and digits);
// any other kind walks the lines of a layout result.
public final class TextSegmenter extends SegmenterBase {
    public static TextSegmenter characterInstance;
    public static TextSegmenter wordInstance;
    public static TextSegmenter lineInstance;
    public static final ta1 rtlDirection = ta1.Rtl;
    public static final ta1 ltrDirection = ta1.Ltr;
    public final int kind;
    /**
     * Cast on each use to the type the current kind expects; a null value fails every query of
     * that kind.
     */
    public Object delegate;

    public TextSegmenter(int kind) {
        this.kind = kind;
    }

    @Override
    public final int[] getNextRange(int fromIndex) {
        return switch (kind) {
            default -> {
                // An empty text, or a start at or past its end, has no next line.
                if (getText().length() <= 0 || fromIndex >= getText().length()) {
                    yield null;
                }
                xy1 result = (xy1) delegate;

                int fromLine;
                // A negative start begins at the line holding offset 0.
                if (fromIndex < 0) {
                    if (result == null) {
                        DeviceIdentity.checkInitialized("layoutResult");
                        // throw null ends this branch with a NullPointerException should
                        // checkInitialized return.
                        throw null;
                    }
                    fromLine = result.b.d(0);
                } else {
                    if (result == null) {
                        DeviceIdentity.checkInitialized("layoutResult");
                        throw null;
                    }
                    fromLine = result.b.d(fromIndex);
                    int lineAtPoint = getLineBoundary(fromLine, rtlDirection);
                    if (lineAtPoint != fromIndex) {
                        fromLine += 1;
                    }
                }
                xy1 result1 = (xy1) delegate;
                if (result1 == null) {
                    DeviceIdentity.checkInitialized("layoutResult");
                    throw null;
                }
                // Stops once fromLine reaches result1.b.f.
                if (fromLine >= result1.b.f) {
                    yield null;
                }
                // The range runs from the rtlDirection boundary to one past the ltrDirection
                // boundary of the same line.
                int startOfLine2 = getLineBoundary(fromLine, rtlDirection);
                int endOfLine = getLineBoundary(fromLine, ltrDirection) + 1;
                yield makeRange(startOfLine2, endOfLine);
            }
            case 0 -> {
                int end = getText().length();
                if (end <= 0 || fromIndex >= end) {
                    yield null;
                }
                // Negative starts clamp to 0.
                int it = fromIndex < 0 ? 0 : fromIndex;
                while (true) {
                    BreakIterator impl = (BreakIterator) delegate;
                    if (impl == null) {
                        DeviceIdentity.checkInitialized("impl");
                        throw null;
                    }
                    // At a boundary, the range runs from it to the next boundary;
                    // BreakIterator.following returns -1 (DONE) at the end, which gives null. Off
                    // a boundary, it moves to the next boundary and the loop retries: it 1 inside
                    // a segment spanning 0 to 2 moves to 2 and yields 2 to the following boundary.
                    if (impl.isBoundary(it)) {
                        impl = (BreakIterator) delegate;
                        if (impl == null) {
                            DeviceIdentity.checkInitialized("impl");
                            throw null;
                        }
                        int m = impl.following(it);
                        if (m != -1) {
                            yield makeRange(it, m);
                        } else {
                            yield null;
                        }
                    } else {
                        impl = (BreakIterator) delegate;
                        if (impl == null) {
                            DeviceIdentity.checkInitialized("impl");
                            throw null;
                        }
                        it = impl.following(it);
                        if (it == -1) {
                            yield null;
                        }
                    }
                }
            }
            case 1 -> {
                if (getText().length() <= 0 || fromIndex >= getText().length()) {
                    yield null;
                }
                int it = fromIndex < 0 ? 0 : fromIndex;
                while (true) {
                    // The range must start on a letter or digit, so non-word positions advance
                    // boundary by boundary. From a word character, the end is the next boundary,
                    // which must be a word end or the result is null. E.g. in "  ab," from 0 with
                    // boundaries at 2 and 4, the range is 2 to 4.
                    if (isWordChar(it) || isWordChar(it) && (it == 0 || !isWordChar(it - 1))) {
                        BreakIterator impl = (BreakIterator) delegate;
                        if (impl == null) {
                            DeviceIdentity.checkInitialized("impl");
                            throw null;
                        }
                        int m = impl.following(it);
                        if (m != -1 && isWordEnd(m)) {
                            yield makeRange(it, m);
                        } else {
                            yield null;
                        }
                    } else {
                        BreakIterator impl = (BreakIterator) delegate;
                        if (impl == null) {
                            DeviceIdentity.checkInitialized("impl");
                            throw null;
                        }
                        it = impl.following(it);
                        if (it == -1) {
                            yield null;
                        }
                    }
                }
            }
        };
    }

    @Override
    public final int[] getPreviousRange(int i) {
        return switch (kind) {
            default -> {
                // Nothing precedes offset 0 or lies in an empty text.
                if (getText().length() <= 0 || i <= 0) {
                    yield null;
                }

                int maxOffset = getText().length();

                xy1 result = (xy1) delegate;
                int lineCount;

                // An offset past the end counts as the end of the text, taking the line that holds
                // it.
                if (i > maxOffset) {
                    if (result == null) {
                        DeviceIdentity.checkInitialized("layoutResult");
                        throw null;
                    }
                    int lineEnd = getText().length();
                    lineCount = result.b.d(lineEnd);
                } else {
                    if (result == null) {
                        DeviceIdentity.checkInitialized("layoutResult");
                        throw null;
                    }
                    // If i is not one past this line's ltrDirection boundary, the previous line is
                    // taken; lineCount is a line index, and -1 means there is no earlier line.
                    int lineIndex = result.b.d(i);
                    int lineAtPoint = getLineBoundary(lineIndex, ltrDirection);
                    if (lineAtPoint + 1 != i) {
                        lineIndex -= 1;
                    }
                    lineCount = lineIndex;
                }
                if (lineCount >= 0) {
                    int startOfLine2 = getLineBoundary(lineCount, rtlDirection);
                    int endOfLine2 = getLineBoundary(lineCount, ltrDirection) + 1;
                    yield makeRange(startOfLine2, endOfLine2);
                } else {
                    yield null;
                }
            }
            case 0 -> {
                int end = getText().length();
                if (end <= 0 || i <= 0) {
                    yield null;
                }
                // Offsets beyond the end clamp to the end; the search then mirrors the forward
                // case with preceding, which returns -1 at the start.
                int it = i > end ? end : i;
                while (true) {
                    BreakIterator impl = (BreakIterator) delegate;
                    if (impl == null) {
                        DeviceIdentity.checkInitialized("impl");
                        throw null;
                    }
                    if (impl.isBoundary(it)) {
                        impl = (BreakIterator) delegate;
                        if (impl == null) {
                            DeviceIdentity.checkInitialized("impl");
                            throw null;
                        }
                        int m2 = impl.preceding(it);
                        if (m2 != -1) {
                            yield makeRange(m2, it);
                        } else {
                            yield null;
                        }
                    } else {
                        impl = (BreakIterator) delegate;
                        if (impl == null) {
                            DeviceIdentity.checkInitialized("impl");
                            throw null;
                        }
                        it = impl.preceding(it);
                        if (it == -1) {
                            yield null;
                        }
                    }
                }
            }
            case 1 -> {
                int end = getText().length();
                if (end <= 0 || i <= 0) {
                    yield null;
                }
                int it = i > end ? end : i;
                while (true) {
                    // Steps back while the character before it is not a letter or digit. Otherwise
                    // the previous boundary must be a word start: a letter or digit at 0 or after
                    // a non-word character. E.g. "ab  " with boundaries 0, 2 and 4 gives 0 to 2
                    // from i 4.
                    if (it > 0 && !isWordChar(it - 1) && !isWordEnd(it)) {
                        BreakIterator impl = (BreakIterator) delegate;
                        if (impl == null) {
                            DeviceIdentity.checkInitialized("impl");
                            throw null;
                        }
                        it = impl.preceding(it);
                        if (it == -1) {
                            yield null;
                        }
                    } else {
                        BreakIterator impl = (BreakIterator) delegate;
                        if (impl == null) {
                            DeviceIdentity.checkInitialized("impl");
                            throw null;
                        }
                        int m2 = impl.preceding(it);
                        if (m2 != -1 && isWordChar(m2) && (m2 == 0 || !isWordChar(m2 - 1))) {
                            yield makeRange(m2, it);
                        } else {
                            yield null;
                        }
                    }
                }
            }
        };
    }

    /**
     * Maps i through result.f, reads that line's direction with g and compares it with the
     * requested one: when they differ it returns result.f(i), otherwise b.c(i, false) minus 1.
     * Callers use the rtlDirection result as a range start and the ltrDirection result plus 1 as
     * its end.
     */
    public int getLineBoundary(int i, ta1 textDirectionAtCursor) {
        xy1 result = (xy1) delegate;
        if (result == null) {
            DeviceIdentity.checkInitialized("layoutResult");
            throw null;
        }
        int lineIndex = result.f(i);
        xy1 result1 = (xy1) delegate;
        ta1 directionAtCursor;
        if (result1 == null) {
            DeviceIdentity.checkInitialized("layoutResult");
            throw null;
        }
        directionAtCursor = result1.g(lineIndex);
        xy1 result3;
        xy1 result2;
        if (textDirectionAtCursor != directionAtCursor) {
            result3 = (xy1) delegate;
            if (result3 == null) {
                DeviceIdentity.checkInitialized("layoutResult");
                throw null;
            }
            return result3.f(i);
        } else {
            result2 = (xy1) delegate;
            if (result2 == null) {
                DeviceIdentity.checkInitialized("layoutResult");
                throw null;
            }
            return result2.b.c(i, false) - 1;
        }
    }

    /**
     * Both branches store the text in the base field and hand it to the BreakIterator, which
     * resets the iterator's position to the start.
     */
    public void setText(String inputText) {
        switch (kind) {
            default -> {
                this.text = inputText;
                BreakIterator impl = (BreakIterator) delegate;
                if (impl == null) {
                    DeviceIdentity.checkInitialized("impl");
                    throw null;
                }
                impl.setText(inputText);
            }
            case 0 -> {
                this.text = inputText;
                BreakIterator impl = (BreakIterator) delegate;
                if (impl == null) {
                    DeviceIdentity.checkInitialized("impl");
                    throw null;
                }
                impl.setText(inputText);
            }
        }
    }

    /**
     * True at an offset just after a letter or digit that is followed by a non-word character or
     * the end; in "ab", offset 2 qualifies and offset 1 does not.
     */
    public boolean isWordEnd(int i) {
        return i > 0 && isWordChar(i - 1) && (i == getText().length() || !isWordChar(i));
    }

    /**
     * Out-of-range offsets are false. codePointAt reads a whole surrogate pair from its high half,
     * so supplementary letters count there.
     */
    public boolean isWordChar(int i) {
        return i >= 0 && i < getText().length() && Character.isLetterOrDigit(getText().codePointAt(i));
    }
}
