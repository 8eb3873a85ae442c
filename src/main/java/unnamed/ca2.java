package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Compose material3's ButtonKt under its R8 name: Button (a) and OutlinedButton (d). R8 dropped
 * the constant interactionSource argument (and, from OutlinedButton, its border); they go back in
 * as null, and the flags, which still count the real parameters, pass on unchanged.
 */
public abstract class ca2 {
    /** The held sale's button label ("RECUPERAR"). */
    public static final ComposableLambda B = ComposableContent.singleton(-1806383271, new PosComposableLambda(12));

    /** The receipt's next-sale button label ("INICIAR NUEVA VENTA", guess). */
    public static final ComposableLambda h0 = ComposableContent.singleton(-1806383272, new PosComposableLambda(1));

    /** The receipt's home button label ("VOLVER AL INICIO", guess). */
    public static final ComposableLambda i0 = ComposableContent.singleton(-1806383273, new PosComposableLambda(28));

    /** The new customer form's button label ("GUARDAR E IDENTIFICAR", CardFormContent 0). */
    public static final ComposableLambda E = ComposableContent.singleton(-1806383280, new PosComposableLambda(16));

    /** The discount authorization's button label ("AUTORIZAR", CardFormContent 1). */
    public static final ComposableLambda I = ComposableContent.singleton(-1806383281, new PosComposableLambda(20));

    /** The discount form's whole-sale chip label ("Descuento venta"). */
    public static final ComposableLambda L = ComposableContent.singleton(-1806383274, new ReceiptSectionContent(8));

    /** The discount form's price-change chip label ("Cambiar precio"). */
    public static final ComposableLambda M = ComposableContent.singleton(-1806383275, new ReceiptSectionContent(9));

    /** The discount form's percent field label ("Descuento % (máximo 50)"). */
    public static final ComposableLambda N = ComposableContent.singleton(-1806383276, new ReceiptSectionContent(10));

    /** BlendMode.toAndroidBlendMode (see GraphicsValues). */
    public static android.graphics.BlendMode F(int blendMode) {
        return GraphicsValues.toAndroidBlendMode(blendMode);
    }

    /** BlendMode.toPorterDuffMode (see GraphicsValues). */
    public static android.graphics.PorterDuff.Mode G(int blendMode) {
        return GraphicsValues.toPorterDuffMode(blendMode);
    }

    /** currentCompositeKeyHash: the composer's compound key hash, as the layout code keys nodes. */
    public static int t(Object composer) {
        return Long.hashCode(((k70) composer).T);
    }

    public static void a(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        ActionSink sink = (ActionSink) composer;
        ButtonKt.Button((Function0) onClick, modifier == null ? null : cr0.of(modifier), enabled, CornerShape.of(shape), ButtonColorSet.of(colors), (ButtonElevation) elevation, td.of(border), Insets.of(contentPadding), null, (Function3) content, sink.real, changed, defaults);
        sink.sync();
    }

    public static void d(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        ActionSink sink = (ActionSink) composer;
        ButtonKt.OutlinedButton((Function0) onClick, modifier == null ? null : cr0.of(modifier), enabled, CornerShape.of(shape), ButtonColorSet.of(colors), (ButtonElevation) elevation, null, Insets.of(contentPadding), null, (Function3) content, sink.real, changed, defaults);
        sink.sync();
    }
}
