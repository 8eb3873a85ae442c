package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function1;

public abstract class xd0 {
    /** A Canvas over the modifier, drawn by onDraw (guess: SwitchLambda 2's restart lambda). */
    public static void b(Object modifier, m60 onDraw, Object composer, int changed) {
        ActionSink sink = (ActionSink) composer;
        CanvasKt.Canvas(cr0.of(modifier), (Function1) onDraw, sink.real, changed);
        sink.sync();
    }

    /** A DisposableEffect keyed on the key (Compose's DisposableEffect). */
    public static void g(Object key, m60 effect, Object composer) {
        ActionSink sink = (ActionSink) composer;
        EffectsKt.DisposableEffect(key, (Function1) effect, sink.real, 0);
        sink.sync();
    }

    /**
     * The modifier as a layout node takes it, its composed parts materialized with the composer
     * (Compose's materializeModifier).
     */
    public static cr0 T(Object composer, Object modifier) {
        ActionSink sink = (ActionSink) composer;
        cr0 materialized = new cr0(ComposedModifierKt.materializeModifier(sink.real, cr0.of(modifier)));
        sink.sync();
        return materialized;
    }

    public static boolean p(Object a, Object b) {
        return ObjectUtils.equal(a, b);
    }
}
