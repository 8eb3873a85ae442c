/*
 * Indexes observer methods by lifecycle event and calls them reflectively. The constructor takes a
 * map from ObserverMethod to event and inverts it into observersByEvent, which holds a list of
 * methods per event. invokeCallbacks calls each method in a given list on the observer, passing
 * arguments that depend on the method's kind.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LifecycleCallbackInfo {
    public final HashMap handlersByEvent;
    public final HashMap observersByEvent;

    public LifecycleCallbackInfo(final HashMap handlersByEvent) {

        this.handlersByEvent = handlersByEvent;
        this.observersByEvent = new HashMap();
        // Group the observer methods by the event they listen to
        for (final Map.Entry entry : (Set<Map.Entry>) handlersByEvent.entrySet()) {
            final Lifecycle.Event lifecycleEvent = (Lifecycle.Event) entry.getValue();
            List list;
            // The list for an event is created the first time that event is seen. Later methods
            // for the same event are appended in the map's iteration order.
            if ((list = (List) this.observersByEvent.get(lifecycleEvent)) == null) {
                list = new ArrayList<>();
                this.observersByEvent.put(lifecycleEvent, list);
            }
            list.add((ObserverMethod) entry.getKey());
        }
    }

    public static void invokeCallbacks(final List list, final LifecycleOwner lifecycleOwner, final Lifecycle.Event lifecycleEvent, final Object lifecycleObserver) {
        if (list != null) {
            // The list is walked from last to first, so methods run in reverse of their list
            // order; a null list does nothing.
            for (int n = list.size() - 1; n >= 0; n--) {
                final ObserverMethod observerMethod = (ObserverMethod)list.get(n);
                final Method method = observerMethod.method;
                try {
                    // The kind tells how many arguments the observer method takes
                    switch (observerMethod.kind) {
                        case 2: {
                            method.invoke(lifecycleObserver, lifecycleOwner, lifecycleEvent);
                            break;
                        }
                        case 1: {
                            method.invoke(lifecycleObserver, lifecycleOwner);
                            break;
                        }
                        case 0: {
                            // Passing a null argument array to Method.invoke is treated as an
                            // empty argument list, which matches kind 0 methods that take no
                            // arguments.
                            method.invoke(lifecycleObserver, null);
                            break;
                        }
                    }
                }
                catch (final InvocationTargetException cause) {
                    // A failure thrown inside the observer method is rethrown with its own cause
                    // rather than the reflective wrapper, while an access failure is wrapped as it
                    // is.
                    final RuntimeException rt = new RuntimeException("Failed to call observer method", cause.getCause());

                    throw rt;

                }
                catch (final IllegalAccessException cause) {
                    throw new RuntimeException(cause);
                }
            }
        }
    }
}
