/*
 * Composable lambda that draws a menu tile from the title, subtitle, label, seed and action it
 * captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelFunction implements Function2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final long seed;
    public final Callable onAction;

    /**
     * The final int parameter is accepted but never stored.
     */
    public TextLabelFunction(String str, String str2, String str3, long j, Callable callable, int i) {
        this.title = str;
        this.subtitle = str2;
        this.label = str3;
        this.seed = j;
        this.onAction = callable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionSink sink = (ActionSink) obj;
        ((Integer) obj2).getClass();
        // The incoming changed flags are unboxed only to reject null; the flags passed on come
        // from a fixed value instead.
        int flags = JsonBodies.updateChangedFlags(28087);
        PosScreensKt.MenuTile(this.title, this.subtitle, this.label, this.seed, this.onAction, sink, flags);
        return Unit.INSTANCE;
    }
}
