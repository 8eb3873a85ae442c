/*
 * Adapts PosScreensKt.ActionTile to a two-argument function. When called with a composer, it
 * renders the tile from the stored title, subtitle, enabled flag and content. The incoming int is
 * unboxed but not used, and the stored flags are passed on instead.
 */
package unnamed;

public final class TextCardLambda implements q60 {

    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final b60 content;
    public final int flags;

    public TextCardLambda(String str, String str2, boolean z, b60 function0, int i) {
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.content = function0;
        this.flags = i;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        k70 composer = (k70) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before fg0.I converts the stored flags, whatever the caller passed.
        int iI = fg0.I(this.flags | 1);
        PosScreensKt.ActionTile(title, subtitle, enabled, content, composer, iI);
        return l32.a;
    }
}
