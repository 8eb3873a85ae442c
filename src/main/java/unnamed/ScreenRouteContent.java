/*
 * Captures the fifteen arguments of a ComposableHost.renderContent call and replays that call, in
 * the same order, each time it is invoked with a composer.
 */
package unnamed;

public final class ScreenRouteContent implements BinaryFunction {
    public final boolean enabled;
    public final InputOptions colors;
    public final InputActions typography;
    public final boolean loading;
    public final int minLines;
    public final int maxLines;
    public final VisualTransform keyboardOptions;
    public final PaintBrush interactionSource;
    public final DecorationSlot shape;

    /**
     * The final int parameter is not stored; every other parameter goes into the field of the same
     * name.
     */
    public ScreenRouteContent(String title, UnaryFunction onBack, ModifierChain cardStyle, boolean enabled, TextStyleSpec layoutInfo, InputOptions colors, InputActions typography, boolean loading, int minLines, int maxLines, VisualTransform keyboardOptions, UnaryFunction trailingContent, InteractionTracker scrollState, PaintBrush interactionSource, DecorationSlot shape, int unused) {
        this.title = title;
        this.onBack = onBack;
        this.cardStyle = cardStyle;
        this.enabled = enabled;
        this.layoutInfo = layoutInfo;
        this.colors = colors;
        this.typography = typography;
        this.loading = loading;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.keyboardOptions = keyboardOptions;
        this.trailingContent = trailingContent;
        this.scrollState = scrollState;
        this.interactionSource = interactionSource;
        this.shape = shape;
    }

    public final UnaryFunction onBack;
    public final ModifierChain cardStyle;
    public final TextStyleSpec layoutInfo;
    public final UnaryFunction trailingContent;
    public final InteractionTracker scrollState;
    public final String title;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionSink composer = (ActionSink) obj;
        ((Integer) obj2).getClass();
        // Passes updateChangedFlags(1) rather than the incoming flags, so every replay sends the
        // same value.
        int intValue = JsonBodies.updateChangedFlags(1);
        // Arguments are matched by position, not by type; colors holds an InputOptions and shape a
        // DecorationSlot, so keep this order when editing.
        ComposableHost.renderContent(this.title, this.onBack, this.cardStyle, this.enabled, this.layoutInfo, this.colors, this.typography, this.loading, this.minLines, this.maxLines, this.keyboardOptions, this.trailingContent, this.scrollState, this.interactionSource, this.shape, composer, intValue);
        return UnitValue.INSTANCE;
    }
}
