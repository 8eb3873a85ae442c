package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/**
 * Compose's BoxKt.maybeCachedBoxMeasurePolicy, the policy of a box node (internal to Kotlin
 * callers, so this adapter is Java); BoxPolicies and BoxLayout hand on to it.
 */
public final class Boxes {
    private Boxes() {
    }

    public static qk policy(Object alignment, boolean propagateMinConstraints) {
        return new qk(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) y71.of(alignment), propagateMinConstraints));
    }
}
