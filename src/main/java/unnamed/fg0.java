package unnamed;

import android.content.Context;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.tracing.Trace;

public abstract class fg0 {
    /**
     * The changed flags a restart lambda passes on (Compose's updateChangedFlags, which keeps the
     * stable bits only).
     */
    public static int I(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * LazyColumn, with R8's order of arguments (the flags first, the user-scroll flag dropped as
     * the constant true). The content receives the real LazyListScope.
     */
    public static void a(int changed, int defaults, Object state, Object overscrollEffect, Object arrangement, Object alignment, Object content, Object composer, Object flingBehavior, Object modifier, Object contentPadding, boolean reverseLayout) {
        ActionSink sink = (ActionSink) composer;
        LazyDslKt.LazyColumn(modifier == null ? null : cr0.of(modifier), (LazyListState) state, Insets.of(contentPadding), reverseLayout,
                arrangement == null ? null : bb.vertical(arrangement), (Alignment.Horizontal) y71.of(alignment), (FlingBehavior) flingBehavior, true,
                (OverscrollEffect) overscrollEffect, (Function1) content, sink.real, changed, defaults);
        sink.sync();
    }

    /**
     * A builder for the Room database of the given class in the named file.
     */
    public static oh1 o(Context context, Class<? extends RoomDatabase> klass, String name) {
        return new oh1(Room.databaseBuilder(context, klass, name));
    }

    /**
     * Whether app tracing is on (androidx.tracing's Trace.isEnabled).
     */
    public static boolean u() {
        return Trace.isEnabled();
    }

    /**
     * A trace section label cut to the platform's 127 characters, as androidx.tracing's Trace does
     * in beginSection; its own helper for this is private.
     */
    public static String H(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
