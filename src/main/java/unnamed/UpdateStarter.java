package unnamed;

/**
 * Stands for emoji2's EmojiCompat.MetadataRepoLoader (guess), which R8 merged into AppUpdater:
 * start is its load, handed the callback that receives the emoji metadata.
 */
public interface UpdateStarter {
    void start(CloseableUtils callback);
}
