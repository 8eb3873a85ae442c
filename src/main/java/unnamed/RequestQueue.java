package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.WeakReference;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import kotlin.jvm.functions.Function0;

/**
 * Compose ui's InputMethodSession (guess: the fields match; the class is private in the
 * library): the text-input request, the callback run when all connections are closed, the open
 * connections (weak references, a 16-slot vector), whether it is disposed, and its lock.
 */
public final class RequestQueue {

    public final MutableVector pending;
    public final PlatformTextInputMethodRequest scheduler;
    public final Function0 handler;

    public boolean isRunning;

    public final Object lock = new Object();

    public RequestQueue(PlatformTextInputMethodRequest scheduler, Function0 handler) {
        // pending starts on a 16-slot array; isRunning starts false until set.
        this.pending = new MutableVector(new WeakReference[16], 0);
        this.scheduler = scheduler;
        this.handler = handler;
    }
}
