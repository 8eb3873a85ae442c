/*
 * Wraps an Android KeyEvent so that two wrappers are equal when their native events are equal. The
 * hash code and string form both come from the wrapped event.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent $nativeKeyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.$nativeKeyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof KeyEventWrapper) && ObjectUtils.areEqual(this.$nativeKeyEvent, ((KeyEventWrapper) obj).$nativeKeyEvent);
    }

    @Override
    public final int hashCode() {
        return this.$nativeKeyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.$nativeKeyEvent + ")";
    }
}
