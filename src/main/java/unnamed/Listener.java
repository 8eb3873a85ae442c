package unnamed;

/**
 * A size-change listener, as PointerEventListener extends it (guess: onSizeChanged is a node's
 * onRemeasured; GuardedPass, outside the build, uses the name for a hit-test owner).
 */
public interface Listener {
    void onSizeChanged(long size);
}
