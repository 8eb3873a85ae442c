package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;

import java.util.ArrayList;

/**
 * ui-text's MultiParagraphIntrinsics as HighestScoreSupplier reads it (guess): its infoList (internal
 * to ui-text), one ScoredItem a paragraph.
 */
public final class ScoredGroup {
    public final ArrayList<ScoredItem> items = new ArrayList<>();

    public ScoredGroup(MultiParagraphIntrinsics intrinsics) {
        for (ParagraphIntrinsicInfo info : intrinsics.getInfoList$ui_text()) {
            items.add(new ScoredItem(info));
        }
    }
}
