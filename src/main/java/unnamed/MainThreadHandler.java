/*
 * At class load, builds an asynchronous Handler on the main looper and wraps it in a
 * HandlerContext; any failure is caught and leaves the wrapper null. createAsyncHandler finds the
 * async factory or constructor by reflection and rethrows any error unchecked.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

import kotlinx.coroutines.android.HandlerContext;

public abstract class MainThreadHandler {
    public static final int FLAGS;
    private static volatile Choreographer choreographer;

    static {
        FLAGS = 0;
        Object wrapped;
        // A failure to build the main-thread handler is captured rather than thrown.
        try {
            wrapped = new HandlerContext(createAsyncHandler(Looper.getMainLooper()), null);
        } catch (Throwable error) {
            wrapped = new FailureResult2(error);
        }
        HandlerContext wrapper = (HandlerContext) (wrapped instanceof FailureResult2 ? null : wrapped);
    }

    public static final Handler createAsyncHandler(Looper looper) {
        try {
            // From API 28 the static Handler.createAsync is found and called by reflection.
            if (Build.VERSION.SDK_INT >= 28) {
                Class[] parameterTypes = { Looper.class };
                Object created = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
                // getClass makes a null result fail at once.
                created.getClass();
                return (Handler) created;
            }
            Constructor<Handler> declaredConstructor;
            try {
                // Below 28, the boolean true asks this hidden constructor for an asynchronous
                // handler; if the constructor is absent, a plain Handler is returned.
                declaredConstructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            } catch (NoSuchMethodException exception) {
                return new Handler(looper);
            }
            return declaredConstructor.newInstance(looper, null, Boolean.TRUE);
        } catch (Throwable failure) {
            throw rethrowUnchecked(failure);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape undeclared and unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
