package unnamed;

import androidx.compose.foundation.layout.SpacerKt;

import kotlin.ResultKt;

import kotlin.ranges.RangesKt;

public abstract class ag0 {
    /** A Spacer with the modifier (R8 put the composer first). */
    public static void b(Object composer, Object modifier) {
        ActionSink sink = (ActionSink) composer;
        SpacerKt.Spacer(cr0.of(modifier), sink.real, 0);
        sink.sync();
    }

    /**
     * The ints from start up to, not including, end (Kotlin's until).
     */
    public static dd0 P(int start, int end) {
        return new dd0(RangesKt.until(start, end));
    }

    /** Rethrows the failure a coroutine was resumed with; a value passes. */
    public static void L(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The current thread's id (Compose's currentThreadId). */
    public static long m() {
        return Thread.currentThread().getId();
    }
}
