package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator;

/**
 * Compose foundation's LazyLayoutItemAnimator as DisplayingDisappearingItemsElement reads it:
 * dispose hands on to its reset, and pending stands for its private displaying node, which this
 * holder carries itself.
 */
public final class DisappearingAnimator {
    public final LazyLayoutItemAnimator<?> animator;
    public Object pending;

    public DisappearingAnimator(LazyLayoutItemAnimator<?> animator) {
        this.animator = animator;
    }

    public void dispose() {
        animator.reset();
    }
}
