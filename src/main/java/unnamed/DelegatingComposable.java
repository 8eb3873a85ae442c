/*
 * Captures every argument of a field render call so it can be replayed later as a two-argument
 * function. invoke takes the composer as its first argument, refreshes the two stored change masks
 * through JsonBodies.updateChangedFlags, and calls FieldComposables.render with all captured
 * values. The first mask is ORed with 1 before the refresh, while changed1 is passed in
 * unmodified.
 */
package unnamed;

public final class DelegatingComposable implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final Callable provider;
    public final boolean active;
    public final Function2 content;
    public final TextStyling layout;
    public final FieldColors colors;
    public final FieldShape shape;
    public final FieldTypography typography;
    public final BorderStroke border;
    public final float elevation;
    public final ContentPadding style;
    public final int changed;
    public final int changed1;

    public DelegatingComposable(boolean z, Modifier modifier, Callable callable, boolean z2, Function2 content, TextStyling textStyling, FieldColors fieldColors, FieldShape fieldShape, FieldTypography fieldTypography, BorderStroke borderStroke, float f, ContentPadding contentPadding, int changed, int changed1) {
        this.enabled = z;
        this.modifier = modifier;
        this.provider = callable;
        this.active = z2;
        this.content = content;
        this.layout = textStyling;
        this.colors = fieldColors;
        this.shape = fieldShape;
        this.typography = fieldTypography;
        this.border = borderStroke;
        this.elevation = f;
        this.style = contentPadding;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Bit 0 is set before the refresh, so a stored changed of 0 enters updateChangedFlags as
        // 1.
        int flags = JsonBodies.updateChangedFlags(this.changed | 1);
        int flags1 = JsonBodies.updateChangedFlags(this.changed1);
        // p0 must be an ActionSink or the cast throws; p1 is not used.
        FieldComposables.render(this.enabled, this.modifier, this.provider, this.active, this.content, this.layout, this.colors, this.shape, this.typography, this.border, this.elevation, this.style, (ActionSink) p0, flags, flags1);
        return Unit.INSTANCE;
    }
}
