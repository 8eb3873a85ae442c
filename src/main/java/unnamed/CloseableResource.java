package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

/**
 * Compose foundation's TextContextMenuSession (close()) under an invented name.
 */
public interface CloseableResource extends TextContextMenuSession {
}
