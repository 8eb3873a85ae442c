package unnamed;

/**
 * Layout context that adds a content direction and a compact flag to Compose's Density (Compose's
 * IntrinsicMeasureScope, guess).
 */
public interface LayoutContext extends androidx.compose.ui.unit.Density {
    androidx.compose.ui.unit.LayoutDirection getLayoutDirection();

    boolean isCompact();
}
