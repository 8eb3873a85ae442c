package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Material3 buttons and the session screens' fixed labels (its ComposableSingletons, which R8 left
 * under colour-like names), as SessionScreen names them; each call hands on to ca2.
 */
public final class Buttons {
    /** The electronic opening mode chip's label (guess: "TARJETA"). */
    public static final ComposableLambda primaryColors = ComposableContent.singleton(-2009770211, new ReceiptSectionContent(21));

    /** The cash opening mode chip's label (guess: "EFECTIVO"). */
    public static final ComposableLambda accentColors = ComposableContent.singleton(-2009770212, new ReceiptSectionContent(22));

    /** The open-register button's label ("INICIAR TURNO Y HABILITAR VENTAS"). */
    public static final ComposableLambda ghostColors = ComposableContent.singleton(-2009770213, new TerminalActionHandler(9));

    /** The sign-in button's label ("Ingresar al punto de venta"). */
    public static final ComposableLambda defaultColors = ComposableContent.singleton(-2009770214, new PosComposableLambda(25));

    /** The operator form's button label ("CREAR OPERADOR"). */
    public static final ComposableLambda submitLabel = ComposableContent.singleton(-2009770215, new TerminalActionHandler(15));

    /**
     * The payment settings' button label ("GUARDAR CONFIGURACIÓN"); SwitchLambda2 gives the coupon
     * button this name too.
     */
    public static final ComposableLambda confirmLabel = ComposableContent.singleton(-2009770216, new TerminalActionHandler(10));

    /** The cash movement's PAID_IN chip label (guess: "INGRESO"; its lambda is not in the tree). */
    public static final ComposableLambda paidInLabel = ComposableContent.singleton(-2009770217, new MovementChipLabel(1));

    /** The cash movement's PAID_OUT chip label (guess: "RETIRO"). */
    public static final ComposableLambda paidOutLabel = ComposableContent.singleton(-2009770218, new MovementChipLabel(2));

    /** The close register's confirm label ("CERRAR CAJA Y CONCILIAR"). */
    public static final ComposableLambda closeRegisterLabel = ComposableContent.singleton(-2009770219, new TerminalActionHandler(2));

    /** The customer sheet's search button label ("BUSCAR"). */
    public static final ComposableLambda searchLabel = ComposableContent.singleton(-2009770220, new PosComposableLambda(17));

    /** The current customer's button label ("RETIRAR DE LA VENTA"). */
    public static final ComposableLambda changeLabel = ComposableContent.singleton(-2009770221, new PosComposableLambda(18));

    /** The customer sheet's new-client button label ("＋ CREAR PERFIL LOCAL"). */
    public static final ComposableLambda newClientLabel = ComposableContent.singleton(-2009770222, new PosComposableLambda(19));

    /** The modifier configuration's confirm label ("AGREGAR CONFIGURACIÓN"), as SummaryRow kind 1 names it. */
    public static final ComposableLambda itemActionLabel = ComposableContent.singleton(-2009770230, new PosComposableLambda(13));

    private Buttons() {
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        ca2.a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    /** A preset amount: its flags and shape fit OutlinedButton. */
    public static void chip(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        ca2.d(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content, composer, changed, defaults);
    }
}
