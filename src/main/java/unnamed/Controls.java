package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Material3 buttons and the header's fixed labels (its ComposableSingletons), as ScreenContent
 * names them; each call hands on to the one adapter of that component.
 */
public final class Controls {
    /** The header's menu button label ("OPERACIONES ☰"). */
    public static final ComposableLambda menuButtonContent = ComposableContent.singleton(-1409770211, new PosComposableLambda(3));

    /** The sign-out button's label (guess: "BLOQUEAR"). */
    public static final ComposableLambda signOutContent = ComposableContent.singleton(-1409770212, new PosComposableLambda(5));

    /** A coupon row's remove button label ("QUITAR"). */
    public static final ComposableLambda removeIconContent = ComposableContent.singleton(-1409770213, new PosComposableLambda(26));

    private Controls() {
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        ca2.a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        ca2.d(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content, composer, changed, defaults);
    }

    /**
     * The coupon's remove button: its flags place the content tenth, as in TextButton, not
     * IconButton (guess).
     */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object content, Object composer, int changed, int defaults) {
        Widgets.textButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    /** The header's separators, a fraction of its height high (guess: VerticalDivider). */
    public static void divider(Object modifier, float thickness, long color, Object composer, int changed) {
        Dividers.vertical(modifier, thickness, color, composer, changed);
    }
}
