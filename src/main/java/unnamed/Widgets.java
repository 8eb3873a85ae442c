package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Material3 buttons and the cart ticket's fixed labels (its ComposableSingletons), as CartScreen
 * names them. textButton is the TextButton adapter (R8 dropped its border, padding and interaction
 * source, all constant); the other buttons hand on to ca2 and the divider to Dividers.
 */
public final class Widgets {
    /** The clear-cart button's label (guess: "CANCELAR"). */
    public static final ComposableLambda clearLabel = ComposableContent.singleton(-1109770211, new PosComposableLambda(11));

    /** The cart list's column header (ARTÍCULO, CANT., IMPORTE). */
    public static final ComposableLambda listHeader = ComposableContent.singleton(-1109770212, new ReceiptSectionContent(1));

    /** The direct action's label (guess: hold the sale, "SUSPENDER"). */
    public static final ComposableLambda directActionLabel = ComposableContent.singleton(-1109770213, new PosComposableLambda(-1));

    /**
     * The authorization dialog's button label ("AUTORIZACIÓN": the style of its neighbours
     * "SUSPENDER" and "CUPÓN").
     */
    public static final ComposableLambda actionDialogLabel = ComposableContent.singleton(-1109770214, new TerminalActionHandler(12));

    /** The options dialog's button label (guess: the coupons, "CUPÓN"). */
    public static final ComposableLambda optionsDialogLabel = ComposableContent.singleton(-1109770215, new TerminalActionHandler(5));

    /** The checkout button's label ("PROCESAR COBRO →"). */
    public static final ComposableLambda checkoutLabel = ComposableContent.singleton(-1109770216, new PosComposableLambda(2));

    private Widgets() {
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object content, Object composer, int changed, int defaults) {
        ActionSink sink = (ActionSink) composer;
        ButtonKt.TextButton((Function0) onClick, modifier == null ? null : cr0.of(modifier), enabled, CornerShape.of(shape), ButtonColorSet.of(colors), (ButtonElevation) elevation, null, null, null, (Function3) content, sink.real, changed, defaults);
        sink.sync();
    }

    /** Button with R8's shorter list (its border and interaction source dropped). */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        ca2.a(onClick, modifier, enabled, shape, colors, elevation, null, contentPadding, content, composer, changed, defaults);
    }

    public static void filledButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        ca2.a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    public static void divider(Object modifier, float thickness, long color, Object composer, int changed) {
        Dividers.horizontal(modifier, thickness, color, composer, changed);
    }
}
