/*
 * Immutable set of twelve packed color values, from primary to shadow, with on-colors for primary,
 * secondary, tertiary, surface and error; it also holds a static light text color. selectEffects
 * picks an effects preset from an EffectsLevel. equals checks the type, then compares each color
 * with ColorCompare.isEqual and returns false at the first mismatch. hashCode folds the same
 * twelve values in the same order using 31.
 */
package unnamed;

public final class ColorPalette {
    /** The light text shown over the dark status badges (white). */
    public static final long LIGHT_TEXT = hs.c(4294967295L);

    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long onSecondary;
    public final long tertiary;
    public final long onTertiary;
    public final long surface;
    public final long onSurface;
    public final long error;
    public final long onError;
    public final long outline;
    public final long shadow;

    public ColorPalette(final long primary, final long onPrimary, final long secondary, final long onSecondary, final long tertiary, final long onTertiary, final long surface, final long onSurface, final long error, final long onError, final long outline, final long shadow) {
        super();
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.surface = surface;
        this.onSurface = onSurface;
        this.error = error;
        this.onError = onError;
        this.outline = outline;
        this.shadow = shadow;
    }

    /**
     * The result is FastEffects only when effectsLevel is Off. Any other level gets
     * DefaultEffects, and so does null, because the test is an identity comparison. Each branch
     * opens and closes its own keyed group around the lookup.
     */
    public static EffectsSpec selectEffects(final EffectsLevel effectsLevel, final ActionSink changed) {
        if (effectsLevel == EffectsLevel.Off) {
            changed.startGroup(1539262271);
            final EffectsSpec f = EffectsFactory.forPreset(EffectsPreset.FastEffects, changed);
            changed.endGroup(false);
            return f;
        }
        else {
            changed.startGroup(1539355581);
            final EffectsSpec f2 = EffectsFactory.forPreset(EffectsPreset.DefaultEffects, changed);
            changed.endGroup(false);
            return f2;
        }
    }

    @Override
    public int hashCode() {
        final int h = ColorPalette2.marker;
        // The hash starts from primary's hash times 31. Each Checks.hashLong step combines the
        // next color with the running result, and shadow's hash is added last.
        int result = Long.hashCode(this.primary) * 31;
        result = Checks.hashLong(this.onPrimary, result, 31);
        result = Checks.hashLong(this.secondary, result, 31);
        result = Checks.hashLong(this.onSecondary, result, 31);
        result = Checks.hashLong(this.tertiary, result, 31);
        result = Checks.hashLong(this.onTertiary, result, 31);
        result = Checks.hashLong(this.surface, result, 31);
        result = Checks.hashLong(this.onSurface, result, 31);
        result = Checks.hashLong(this.error, result, 31);
        result = Checks.hashLong(this.onError, result, 31);
        result = Checks.hashLong(this.outline, result, 31);
        return Long.hashCode(this.shadow) + result;
    }
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof ColorPalette)) {
            return false;
        }
        final int h = ColorPalette2.marker;
        // Colors are compared with ColorCompare.isEqual rather than by raw value, in declaration
        // order.
        if (!ColorCompare.isEqual(this.primary, ((ColorPalette)o).primary)) {
            return false;
        }
        if (!ColorCompare.isEqual(this.onPrimary, ((ColorPalette)o).onPrimary)) {
            return false;
        }
        if (!ColorCompare.isEqual(this.secondary, ((ColorPalette)o).secondary)) {
            return false;
        }
        if (!ColorCompare.isEqual(this.onSecondary, ((ColorPalette)o).onSecondary)) {
            return false;
        }
        if (!ColorCompare.isEqual(this.tertiary, ((ColorPalette)o).tertiary)) {
            return false;
        }
        if (!ColorCompare.isEqual(this.onTertiary, ((ColorPalette)o).onTertiary)) {
            return false;
        }
        if (!ColorCompare.isEqual(this.surface, ((ColorPalette)o).surface)) {
            return false;
        }
        if (!ColorCompare.isEqual(this.onSurface, ((ColorPalette)o).onSurface)) {
            return false;
        }
        if (!ColorCompare.isEqual(this.error, ((ColorPalette)o).error)) {
            return false;
        }
        if (!ColorCompare.isEqual(this.onError, ((ColorPalette)o).onError)) {
            return false;
        }
        if (!ColorCompare.isEqual(this.outline, ((ColorPalette)o).outline)) {
            return false;
        }
        if (!ColorCompare.isEqual(this.shadow, ((ColorPalette)o).shadow)) {
            return false;
        }
        return true;
    }
}
