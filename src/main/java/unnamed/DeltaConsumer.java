package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

/**
 * Compose foundation's ScrollScope: its scrollBy is {@link #consume}, as the scrollable state's
 * scope names it.
 */
public interface DeltaConsumer extends ScrollScope {
    float consume(float delta);

    @Override
    default float scrollBy(float pixels) {
        return consume(pixels);
    }
}
