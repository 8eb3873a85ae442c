package unnamed;

import android.view.KeyEvent;

/**
 * Node capability with two key callbacks, each given the platform KeyEvent and returning a
 * boolean.
 */
public interface KeyEventListener extends NodeCapability {
    boolean onPreviewKeyEvent(KeyEvent keyEvent);

    boolean onKeyEvent(KeyEvent keyEvent);
}
