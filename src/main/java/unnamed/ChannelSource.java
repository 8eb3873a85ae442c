package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;

/**
 * Compose foundation's TextContextMenuDataProvider, which a context menu session is opened for,
 * under an invented name.
 */
public interface ChannelSource extends TextContextMenuDataProvider {
}
