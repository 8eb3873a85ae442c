package unnamed;

import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.autofill.ContentType_androidKt;

/**
 * Compose's Android autofill ContentType(hint) factory, as the ContentType.Companion copy
 * (AutofillHints) makes each hint.
 */
public abstract class HintFactory {
    public static ContentType create(String hint) {
        return ContentType_androidKt.ContentType(hint);
    }
}
