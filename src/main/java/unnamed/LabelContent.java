/*
 * Draws a text label in one of several styles chosen by variant, as a two-argument callback taking
 * a composer and change flags. Variants 0, 4 and 5 draw the label with default settings. Variants
 * 2, 6 and 7 change size, weight or colour, and any other value draws it upper-cased. Variants 1
 * and 3 hand the label to ChecklistItem and SectionHeader.
 */
package unnamed;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final int variant;
    public final String label;

    public LabelContent(String str, int variant) {
        this.variant = variant;
        this.label = str;
    }

    /**
     * The middle int is ignored; this constructor behaves the same as the two-argument one.
     */
    public LabelContent(String str, int unused, int variant) {
        this.variant = variant;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                ActionSink composer = (ActionSink) obj;
                int intValue = ((Integer) obj2).intValue();
                // Draws only when shouldExecute allows it; for example flags 2 give (2 & 3) != 2
                // false with low bit 0, and the group is skipped through skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    uy1.b(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ActionSink composer = (ActionSink) obj;
                ((Integer) obj2).getClass();
                // Passes updateChangedFlags(7) instead of the incoming flags, so the callee gets
                // the same value whatever flags arrived.
                PosScreensKt.ChecklistItem(this.label, composer, JsonBodies.updateChangedFlags(7));
                return unit;
            }
            case 2: {
                ActionSink composer = (ActionSink) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same call as variant 0 but with size sp(13), ButtonStyle.bold and different
                    // trailing flag values.
                    uy1.b(this.label, null, 0L, CoroutineTimeouts.sp(13), ButtonStyle.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ActionSink composer = (ActionSink) obj;
                ((Integer) obj2).getClass();
                // Like variant 1, the incoming flags are ignored and updateChangedFlags(7) is
                // passed.
                PosScreensKt.SectionHeader(this.label, composer, JsonBodies.updateChangedFlags(7));
                return unit;
            }
            case 4: {
                ActionSink composer = (ActionSink) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Identical to variants 0 and 5.
                    uy1.b(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ActionSink composer = (ActionSink) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    uy1.b(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ActionSink composer = (ActionSink) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Size sp(12) with ButtonStyle.medium.
                    uy1.b(this.label, null, 0L, CoroutineTimeouts.sp(12), ButtonStyle.medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ActionSink composer = (ActionSink) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Uses PosScreensKt.ColorInk as the text colour with bold weight and default
                    // size.
                    long color = PosScreensKt.ColorInk;
                    uy1.b(this.label, null, color, 0L, ButtonStyle.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for every variant other than 0 to 7.
            default: {
                ActionSink composer = (ActionSink) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Locale.ROOT keeps the upper-casing independent of the device locale, so a
                    // Turkish locale, for example, does not turn i into a dotted capital.
                    String upperCase = this.label.toUpperCase(Locale.ROOT);
                    uy1.b(upperCase, null, 0L, CoroutineTimeouts.sp(12), ButtonStyle.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
