package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * Stands for Compose's LayoutWeightElement (its R8 name), the modifier RowScope.weight and
 * ColumnScope.weight make: a share of the space left in a row or column. It is made through
 * RowScopeInstance, internal to Kotlin callers, so this adapter is Java.
 */
public class yh0 extends cr0 {
    public yh0(float weight, boolean fill) {
        super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }
}
