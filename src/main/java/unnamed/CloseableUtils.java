package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * Stands for emoji2's EmojiCompat.MetadataRepoLoaderCallback (guess), the callback the merged
 * AppUpdater's start hands to the metadata loader.
 */
public abstract class CloseableUtils extends EmojiCompat.MetadataRepoLoaderCallback {
}
