/*
 * Two-argument callback that renders one of three PosScreensKt composables with the captured tag,
 * content function and label. Mode 0 picks SearchField, mode 1 ActionButton, and any other mode
 * SectionCard. The first argument is the composition sink, and the second is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogSlotFunction implements Function2 {
    public final int mode;
    public final String tag;
    public final Function1 content;
    public final String label;
    public final int flags;

    /**
     * Argument order differs from field order: the fourth argument becomes flags and the last
     * becomes mode.
     */
    public DialogSlotFunction(String str, Function1 function, String str2, int i, int i2) {
        this.mode = i2;
        this.tag = str;
        this.content = function;
        this.label = str2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        int i2 = this.flags;
        String str = this.label;
        Function1 function = this.content;
        String str2 = this.tag;
        ActionSink actionSink = (ActionSink) obj;
        switch (i) {
            case 0:
                // In each branch the captured flags are ORed with 1 and passed through
                // JsonBodies.updateChangedFlags before the call.
                PosScreensKt.SearchField(str2, function, str, actionSink, JsonBodies.updateChangedFlags(i2 | 1));
                return unit;
            case 1:
                PosScreensKt.ActionButton(str2, function, str, actionSink, JsonBodies.updateChangedFlags(i2 | 1));
                return unit;
            default:
                PosScreensKt.SectionCard(str2, function, str, actionSink, JsonBodies.updateChangedFlags(i2 | 1));
                return unit;
        }
    }
}
