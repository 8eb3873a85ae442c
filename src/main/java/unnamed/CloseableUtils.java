package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * Stands for emoji2's EmojiCompat.MetadataRepoLoaderCallback (guess), the callback the merged
 * AppUpdater's start hands to the metadata loader.
 */
public abstract class CloseableUtils extends EmojiCompat.MetadataRepoLoaderCallback {
    /** rememberComposableLambda (see r82.E), as the payment panel names it. */
    public static androidx.compose.runtime.internal.ComposableLambda composable(int key, Object block, Object composer) {
        return r82.E(key, block, composer);
    }
}
