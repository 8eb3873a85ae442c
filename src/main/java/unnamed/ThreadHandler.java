/*
 * Holds a volatile Handler field, a lock object and a fixed pool of four threads made by the kt
 * factory. Its static helper builds a Handler for a given looper in a way that depends on the API
 * level.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadHandler extends dg0 {
    public volatile Handler mainHandler;
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new kt());

    public ThreadHandler() {
        super(0);
    }

    public static Handler createHandler(Looper looper) {
        // From API 28 on, ha.a makes the handler.
        if (Build.VERSION.SDK_INT >= 28) {
            return ha.a(looper);
        }
        // A failed lookup or access, and any exception thrown inside the constructor, falls back
        // to a plain Handler on the same looper.
        try {
            // async handler through the hidden constructor before API 28
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                    .newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
