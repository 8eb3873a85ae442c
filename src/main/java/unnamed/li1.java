package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/**
 * Compose's RowKt under its R8 name: rowMeasurePolicy, the policy of a row node, read with the
 * composer the screen is composing with.
 */
public abstract class li1 {
    public static qk a(Object arrangement, Object alignment, Object composer, int changed) {
        ActionSink sink = (ActionSink) composer;
        qk policy = new qk(RowKt.rowMeasurePolicy(bb.horizontal(arrangement), (Alignment.Vertical) y71.of(alignment), sink.real, changed));
        sink.sync();
        return policy;
    }
}
