/*
 * Composable content lambda that shows a modal sheet. The sheet is enabled only when both captured
 * flags are true and uses elevation 2. It receives a SheetItemsBlock built from the view model,
 * the sale, the items list and the icon state, and that block is remembered and rebuilt only when
 * one of those four inputs changes.
 */
package unnamed;

import java.util.ArrayList;

public final class SheetContentSlot implements BinaryFunction {
    public final boolean $isEnabled;
    public final boolean $isVisible;
    public final RegisterViewModel $scrollState;
    public final Sale $shape;
    public final MutableState $iconState;
    public final ArrayList $items;

    public SheetContentSlot(boolean z, boolean z2, RegisterViewModel registerViewModel, Sale sale, MutableState mutableState, ArrayList arrayList) {
        this.$isEnabled = z;
        this.$isVisible = z2;
        this.$scrollState = registerViewModel;
        this.$shape = sale;
        this.$iconState = mutableState;
        this.$items = arrayList;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ActionSink sink = (ActionSink) obj;
        int intValue = (Integer) obj2;
        // The second argument carries change flags. shouldExecute gets the low bit and whether the
        // low two bits differ from 2; when it declines, the group is skipped.
        if (sink.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            boolean z = this.$isEnabled && this.$isVisible;
            float f = 2;
            ElevationInfo elevationInfo = ElevationDefaults.elevation(f);
            RegisterViewModel registerViewModel = this.$scrollState;
            boolean changed = sink.changedInstance(registerViewModel);
            Sale sale = this.$shape;
            boolean changed2 = changed | sink.changedInstance(sale);
            MutableState mutableState = this.$iconState;
            // The checks are combined with a non-short-circuit OR, so every changed call runs on
            // each pass and none of the sink's comparisons is skipped.
            boolean changedInstance = changed2 | sink.changed(mutableState);
            ArrayList arrayList = this.$items;
            boolean changed3 = changedInstance | sink.changedInstance(arrayList);
            Object rememberedValue = sink.rememberedValue();
            if (changed3 || rememberedValue == RememberSlots.EMPTY) {
                rememberedValue = new SheetItemsBlock(registerViewModel, sale, arrayList, mutableState);
                sink.updateRememberedValue(rememberedValue);
            }
            SheetDefaults.ModalSheet((NullaryFunction) rememberedValue, null, z, elevationInfo, null, null, null, null, SheetDefaults.DefaultColors, sink, 805306368, 498);
        } else {
            sink.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
