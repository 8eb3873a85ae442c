package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/**
 * Compose's ColumnKt under its R8 name: columnMeasurePolicy, the policy of a column node, read with
 * the composer the screen is composing with.
 */
public abstract class ok {
    public static qk a(Object arrangement, Object alignment, Object composer, int changed) {
        ActionSink sink = (ActionSink) composer;
        qk policy = new qk(ColumnKt.columnMeasurePolicy(bb.vertical(arrangement), (Alignment.Horizontal) y71.of(alignment), sink.real, changed));
        sink.sync();
        return policy;
    }
}
