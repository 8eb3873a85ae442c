package unnamed;

import androidx.compose.ui.text.ParagraphIntrinsicInfo;

/**
 * ui-text's ParagraphIntrinsicInfo (internal to ui-text) as HighestScoreSupplier reads it: the
 * paragraph's intrinsics.
 */
public final class ScoredItem {
    public final ParagraphScorer scorer;

    public ScoredItem(ParagraphIntrinsicInfo info) {
        this.scorer = new ParagraphScorer(info.getIntrinsics());
    }
}
