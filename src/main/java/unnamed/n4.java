package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class n4 {
    /** A scroll state remembered in composition, starting at 0 (Compose's rememberScrollState). */
    public static ScrollState O(Object composer) {
        ActionSink sink = (ActionSink) composer;
        ScrollState state = ScrollKt.rememberScrollState(0, sink.real, 0, 1);
        sink.sync();
        return state;
    }

    /** The modifier scrolled vertically by the state (Compose's verticalScroll). */
    public static cr0 Y(Object modifier, ScrollState state) {
        return new cr0(ScrollKt.verticalScroll(cr0.of(modifier), state, true, null, false));
    }

    /**
     * A read-only list of the elements (Kotlin's listOf).
     */
    public static List D(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
