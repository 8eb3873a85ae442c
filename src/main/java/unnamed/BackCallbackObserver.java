package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackObserver implements LifecycleObserver {
    public final BackCallback callback;
    public final ActivityHost activity;

    public BackCallbackObserver(BackCallback callback, ActivityHost activity) {
        this.callback = callback;
        this.activity = activity;
    }

    /**
     * Registers the callback on ON_CREATE only. Every other lifecycle event does nothing here.
     */
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
            // Throws NullPointerException if the activity has no dispatcher, before register is
            // reached.
            onBackInvokedDispatcher.getClass();
            callback.register(onBackInvokedDispatcher);
        }
    }
}
