package unnamed;

import androidx.compose.ui.text.ParagraphIntrinsics;

/**
 * One paragraph's ParagraphIntrinsics as HighestScoreSupplier reads it: score() is its minimum
 * intrinsic width and metrics (AndroidParagraphIntrinsics' internal LayoutIntrinsics) gives its
 * maximum (which width is which, guess).
 */
public final class ParagraphScorer {
    public final ScoreMetrics metrics;
    private final ParagraphIntrinsics intrinsics;

    public ParagraphScorer(ParagraphIntrinsics intrinsics) {
        this.intrinsics = intrinsics;
        this.metrics = new ScoreMetrics(intrinsics);
    }

    public float score() {
        return intrinsics.getMinIntrinsicWidth();
    }
}
