/*
 * Observes an activity's lifecycle and, when it is created, hands the activity's
 * OnBackInvokedDispatcher to the OnBackPressedDispatcher held in the callback field, linking the
 * two back-dispatch paths.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BackCallbackObserver implements LifecycleEventObserver {
    public final OnBackPressedDispatcher callback;
    public final ComponentActivity activity;

    public BackCallbackObserver(OnBackPressedDispatcher callback, ComponentActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Only ON_CREATE does anything; every other lifecycle event returns without touching
        // either dispatcher.
        if (event == Lifecycle.Event.ON_CREATE) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
            // Throws NullPointerException if the activity has no dispatcher, before it is handed on.
            onBackInvokedDispatcher.getClass();
            callback.setOnBackInvokedDispatcher(onBackInvokedDispatcher);
        }
    }
}
