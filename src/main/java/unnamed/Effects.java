package unnamed;

import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

/**
 * Compose's effects as CartScreen's library branches name them: createScope is
 * rememberCoroutineScope, launch is LaunchedEffect, disposable hands on to xd0.g (DisposableEffect)
 * and materialize to xd0.T. They are read with the composer, so this adapter is Java.
 */
public final class Effects {
    private Effects() {
    }

    public static Object createScope(Object composer) {
        ActionSink sink = (ActionSink) composer;
        Object scope = EffectsKt.rememberCoroutineScope(null, sink.real, 0, 1);
        sink.sync();
        return scope;
    }

    public static void launch(Object block, Object composer, Object key) {
        ActionSink sink = (ActionSink) composer;
        EffectsKt.LaunchedEffect(key, (Function2) block, sink.real, 0);
        sink.sync();
    }

    public static void disposable(Object key, Object effect, Object composer) {
        xd0.g(key, (m60) effect, composer);
    }

    public static cr0 materialize(Object composer, Object modifier) {
        return xd0.T(composer, modifier);
    }
}
