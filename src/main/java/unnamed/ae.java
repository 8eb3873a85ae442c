package unnamed;

import androidx.compose.foundation.layout.BoxKt;

/**
 * Compose's Box with only a modifier, under an R8 name (guess: the M3 divider bar
 * PosComposableLambda kind 0 draws).
 */
public abstract class ae {
    public static void a(Object modifier, Object composer, int changed) {
        ActionSink sink = (ActionSink) composer;
        BoxKt.Box(cr0.of(modifier), sink.real, changed);
        sink.sync();
    }
}
