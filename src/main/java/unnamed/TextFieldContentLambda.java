/*
 * Renders one of two buttons, chosen by kind: kind 0 uses Buttons.submitLabel, any other kind
 * Buttons.confirmLabel. Each branch runs only when the sink is active and derives the enabled flag
 * from the current state values. It reuses the cached PaymentSettingsAction unless modifier or
 * content changed and hands it to Buttons.button; otherwise it calls sink.skip.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda implements Function2 {
    public final int kind;
    public final RegisterViewModel modifier;
    public final Producer content;
    public final MutableValue text;
    public final MutableValue label;
    public final MutableValue errorState;

    public TextFieldContentLambda(RegisterViewModel modifier, Producer content, MutableValue text, MutableValue label, MutableValue errorState, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.text = text;
        this.label = label;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = PosConstants.EMPTY;
        boolean valid = true;
        switch (kind) {
            case 0:
                {
                    ActionSink sink = (ActionSink) o;
                    int intValue = (Integer) o1;
                    // Bit 0 and whether the low two bits equal 2 decide if the body runs; e.g.
                    // flags 2 give isActive(0, false) and flags 3 give isActive(1, true).
                    if (sink.isActive(intValue & 1, (intValue & 3) != 2)) {
                        MutableValue text = this.text;
                        int length = StringUtils.trim((String) text.getValue()).toString().length();
                        MutableValue label = this.label;
                        // Enabled only if the trimmed text has at least 3 characters and the
                        // untrimmed label at least 4; e.g. " ab " trims to 2 and disables the
                        // button.
                        boolean lengthsOk = length >= 3 && ((String) label.getValue()).length() >= 4;
                        CornerShape spacing = Shapes.rounded(2.0f);
                        RegisterViewModel modifier = this.modifier;
                        boolean modifierChanged = sink.hasChanged(modifier);
                        Producer content = this.content;
                        // Uses | rather than || so both checks run on every pass.
                        boolean changed = modifierChanged | sink.hasChangedInstance(content);
                        Object cached = sink.cached();
                        // Reuse the cached action unless an input changed.
                        if (changed || cached == empty) {
                            // Argument order differs between branches: here text comes before
                            // errorState and the variant is 1, while the other branch puts
                            // errorState first and uses 0.
                            PaymentSettingsAction action = new PaymentSettingsAction(modifier, content, text, errorState, label, 1);
                            sink.cache(action);
                            cached = action;
                        }
                        // Apart from the action, only the enabled flag and the label differ from
                        // the other branch's call.
                        Buttons.button(cached, null, lengthsOk, spacing, null, null, null, null, Buttons.submitLabel, sink, 805306368, 498);
                    } else {
                        sink.skip();
                    }
                    return unit;
                }
            default:
                {
                    ActionSink sink = (ActionSink) o;
                    int intValue = (Integer) o1;
                    if (sink.isActive(intValue & 1, (intValue & 3) != 2)) {
                        MutableValue text = this.text;
                        // In this branch text holds a Boolean, not a String, and a null value
                        // fails on unboxing.
                        boolean booleanValue = (Boolean) text.getValue();
                        MutableValue label = this.label;
                        // Disabled only when the Boolean is true and the trimmed label is under 3
                        // characters; when it is false, any label is accepted.
                        if (booleanValue && StringUtils.trim((String) label.getValue()).toString().length() < 3) {
                            valid = false;
                        }
                        CornerShape spacing = Shapes.rounded(2.0f);
                        RegisterViewModel modifier = this.modifier;
                        boolean modifierChanged = sink.hasChanged(modifier);
                        Producer content = this.content;
                        boolean changed = modifierChanged | sink.hasChangedInstance(content);
                        Object cached = sink.cached();
                        if (changed || cached == empty) {
                            PaymentSettingsAction action = new PaymentSettingsAction(modifier, content, errorState, text, label, 0);
                            sink.cache(action);
                            cached = action;
                        }
                        Buttons.button(cached, null, valid, spacing, null, null, null, null, Buttons.confirmLabel, sink, 805306368, 498);
                    } else {
                        sink.skip();
                    }
                    return unit;
                }
        }
    }
}
