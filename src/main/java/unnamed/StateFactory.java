package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Compose's snapshot state makers, each state held in a pt0: mutableOf is mutableStateOf, and
 * rememberUpdated is rememberUpdatedState, read with the composer (so this adapter is Java).
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static pt0 mutableOf(Object value) {
        return new pt0(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    public static pt0 rememberUpdated(Object value, Object composer) {
        ActionSink sink = (ActionSink) composer;
        pt0 state = new pt0(SnapshotStateKt.rememberUpdatedState(value, sink.real, 0));
        sink.sync();
        return state;
    }
}
