/*
 * Holds the arguments of one ButtonKit.button call and replays that call when invoked with a
 * composer, returning UnitValue.INSTANCE.
 */
package unnamed;

public final class ButtonContent implements BinaryFunction {
    public final NullaryFunction onClick;
    public final ModifierChain modifier;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final ButtonColorSet colors;
    public final PaddingSpec typography;
    public final TernaryFunction content;
    public final int changed;
    public final int changedAux;

    public ButtonContent(NullaryFunction onClick, ModifierChain modifier, boolean enabled, ShapeSpec shape, ButtonColorSet colors, PaddingSpec typography, TernaryFunction content, int changed, int changedAux) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.typography = typography;
        this.content = content;
        this.changed = changed;
        this.changedAux = changedAux;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionSink composer = (ActionSink) obj;
        ((Integer) obj2).getClass();
        // Forces the lowest bit of the stored flags on before the call, so changed 48 becomes 49;
        // changedAux is passed unchanged.
        int intValue = JsonBodies.updateChangedFlags(this.changed | 1);
        ButtonKit.button(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.typography, this.content, composer, intValue, this.changedAux);
        return UnitValue.INSTANCE;
    }
}
