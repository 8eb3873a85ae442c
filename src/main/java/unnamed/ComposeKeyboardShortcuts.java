package unnamed;

/**
 * A composable that renders keyboard shortcuts around content, as ComposeAction restarts it (not
 * identified; its body is not in the tree).
 */
public interface ComposeKeyboardShortcuts {
    void render(Callable content, ActionSink composer, int changed);
}
