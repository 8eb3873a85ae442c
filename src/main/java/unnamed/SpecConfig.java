package unnamed;

import androidx.compose.ui.platform.ViewConfiguration;

/**
 * Compose ui's ViewConfiguration under invented names (guess: its four abstract members are one
 * float and three longs, as here). The touch slop is read as getCornerRadius, the double-tap
 * timeout as getDurationMillis, the long-press timeout as getStaggerMillis and the double-tap
 * minimum time as getStartDelayMillis (which long is which, guess); each hands on.
 */
public interface SpecConfig extends ViewConfiguration {
    float getCornerRadius();

    long getDurationMillis();

    long getStaggerMillis();

    long getStartDelayMillis();

    @Override
    default float getTouchSlop() {
        return getCornerRadius();
    }

    @Override
    default long getDoubleTapTimeoutMillis() {
        return getDurationMillis();
    }

    @Override
    default long getLongPressTimeoutMillis() {
        return getStaggerMillis();
    }

    @Override
    default long getDoubleTapMinTimeMillis() {
        return getStartDelayMillis();
    }
}
