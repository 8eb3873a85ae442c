/*
 * Declares a text shaping contract: shape runs, fill glyph positions, measure a run's range, and
 * report a run's glyph count and width.
 */
package unnamed;

public interface TextShaper {
    ShapedRun shapeRun(TextRun[] runs, ShapeContext context, int[] advances, int start, int count);

    void fillPositions(int runIndex, int[] offsets, int[] positions, ShapeContext context);

    long measureRunSize(int runIndex, int start, int end, boolean isRtl);

    int getGlyphCount(TextRun run);

    int getRunWidth(TextRun run);
}
