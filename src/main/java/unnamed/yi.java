package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose material3's FilterChip under an R8 name (guess). R8 dropped its constant leadingIcon,
 * trailingIcon and interactionSource arguments and its second mask; they go back in as null and 0,
 * and the other flags pass on unchanged.
 */
public abstract class yi {
    public static void b(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object composer, int changed, int defaults) {
        ActionSink sink = (ActionSink) composer;
        ChipKt.FilterChip(selected, (Function0) onClick, (Function2) label, modifier == null ? null : cr0.of(modifier), enabled, null, null, CornerShape.of(shape), (SelectableChipColors) colors, (SelectableChipElevation) elevation, td.of(border), null, sink.real, changed, 0, defaults);
        sink.sync();
    }
}
