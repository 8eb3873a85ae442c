/*
 * Captures a tile's arguments and, when invoked with a Composer and an Integer, passes them to
 * ObjectUtils.renderTile and returns CoroutineSingletons.UNIT.
 */
package unnamed;

public final class TileRenderer implements SuspendFunction2 {
    public final boolean enabled;
    public final Function1 content;
    public final Modifier modifier;
    public final boolean selected;
    public final ColorPalette shape;
    public final int flags;

    public TileRenderer(boolean enabled, Function1 content, Modifier modifier, boolean selected, ColorPalette shape, int flags) {
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.selected = selected;
        this.shape = shape;
        this.flags = flags;
    }

    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The flags are ORed with 1 before JsonBodies.changedBits, so flags 4 become 5; the
        // Integer argument itself is only null-checked.
        int changed = JsonBodies.changedBits(flags | 1);
        ObjectUtils.renderTile(enabled, content, modifier, selected, this.shape, composer, changed);
        return CoroutineSingletons.UNIT;
    }
}
