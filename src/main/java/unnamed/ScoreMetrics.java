package unnamed;

import androidx.compose.ui.text.ParagraphIntrinsics;

/**
 * AndroidParagraphIntrinsics' LayoutIntrinsics (internal to ui-text) as HighestScoreSupplier reads
 * it: value() is the paragraph's maximum intrinsic width (guess).
 */
public final class ScoreMetrics {
    private final ParagraphIntrinsics intrinsics;

    public ScoreMetrics(ParagraphIntrinsics intrinsics) {
        this.intrinsics = intrinsics;
    }

    public float value() {
        return intrinsics.getMaxIntrinsicWidth();
    }
}
