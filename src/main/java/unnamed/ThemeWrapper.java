/*
 * Composable modifier factory invoked with a Modifier, a Composer and an int: it takes a
 * remembered MutableInteractionSource, builds the themed modifier from ThemeHelper.applyTheme and
 * chains a ThemeModifier carrying the enabled flag and onDismiss.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.functions.Function3;

public final class ThemeWrapper implements Function3 {
    public final ThemeSpec theme;
    public final boolean enabled;
    public final Clock onDismiss;

    public ThemeWrapper(ThemeSpec theme, boolean enabled, Clock onDismiss) {
        this.theme = theme;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
    }

    /**
     * The interaction source is created once and stored in the composer. Later recompositions reuse it, so
     * applyTheme and ThemeModifier always share one instance.
     */
    public final Object invoke(Object o, Object o1, Object o2) {
        Modifier modifier = (Modifier) o;
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        // Opens a replaceable group with a fixed key; the endGroup call before returning closes
        // it, and skipping it would leave the composer's groups unbalanced.
        composer.startReplaceableGroup(-1525724089);
        Object rememberedValue = composer.rememberedValue();
        // PosConstants.EMPTY is the sentinel for a remembered slot that holds nothing yet.
        if (rememberedValue == PosConstants.EMPTY) {
            rememberedValue = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(rememberedValue);
        }
        MutableInteractionSource flow = (MutableInteractionSource) rememberedValue;
        Modifier themed = ThemeHelper.applyTheme(ThemeDefaults.DEFAULT, flow, this.theme);
        Clock onDismiss = this.onDismiss;
        boolean enabled = this.enabled;
        Modifier result = themed.then(new ThemeModifier(flow, null, false, enabled, null, null, onDismiss));
        composer.endGroup(false);
        return result;
    }
}
