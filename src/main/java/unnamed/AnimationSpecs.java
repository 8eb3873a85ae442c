package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;

import kotlin.jvm.functions.Function1;

/**
 * Compose material3's Switch under an invented name (guess: its one call draws the payment
 * settings' "OTRO MEDIO EXTERNO" switch). R8 dropped its thumbContent and interactionSource
 * arguments and its mask; they go back in as null and the mask of the arguments left at their
 * defaults, enabled always among them (the call's false is the placeholder for it).
 */
public abstract class AnimationSpecs {
    public static void toggle(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object composer, int changed) {
        ActionSink sink = (ActionSink) composer;
        int defaults = (modifier == null ? 4 : 0) | 8 | 16 | (colors == null ? 32 : 0) | 64;
        SwitchKt.Switch(checked, (Function1) onCheckedChange, cr0.of(modifier), null, enabled, (SwitchColors) colors, null, sink.real, changed, defaults);
        sink.sync();
    }
}
