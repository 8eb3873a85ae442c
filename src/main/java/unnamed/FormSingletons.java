package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The inventory form's fixed labels (its ComposableSingletons, guess) and its buttons, as
 * SkuMovementForm names them; each button hands on to ca2.
 */
public final class FormSingletons {
    /** The ADJUSTMENT chip's label ("AJUSTE"). */
    public static final ComposableLambda adjustmentLabel = ComposableContent.singleton(-1309770211, new ReceiptSectionContent(26));

    /** The COUNT chip's label ("CONTEO FÍSICO"). */
    public static final ComposableLambda countLabel = ComposableContent.singleton(-1309770212, new ReceiptSectionContent(27));

    /** The SKU field's label ("SKU"). */
    public static final ComposableLambda skuFieldLabel = ComposableContent.singleton(-1309770213, new ReceiptSectionContent(28));

    /** The lookup button's label ("CONSULTAR"). */
    public static final ComposableLambda searchButtonContent = ComposableContent.singleton(-1309770214, new TerminalActionHandler(0));

    /** The supervisor's id field label ("Supervisor"). */
    public static final ComposableLambda notesFieldLabel = ComposableContent.singleton(-1309770215, new ReceiptSectionContent(29));

    /** The supervisor's code field label (guess: "PIN supervisor", as the discount form's). */
    public static final ComposableLambda codeFieldLabel = ComposableContent.singleton(-1309770216, new FieldLabel("PIN supervisor"));

    /** The submit button's label ("REGISTRAR MOVIMIENTO AUDITABLE"). */
    public static final ComposableLambda submitButtonContent = ComposableContent.singleton(-1309770217, new TerminalActionHandler(1));

    private FormSingletons() {
    }

    /** OutlinedButton (ca2.d). */
    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        ca2.d(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content, composer, changed, defaults);
    }

    /** Button (ca2.a). */
    public static void filledButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        ca2.a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }
}
