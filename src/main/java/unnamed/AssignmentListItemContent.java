/*
 * Renders one list row by index: it reads the SaleLine at that position in items and places it in
 * a rounded card whose content is an AdjustmentTender for that line. Missing change bits for the
 * scope and index are filled in first, and the row is then rendered or skipped.
 */
package unnamed;

import java.util.List;

public final class AssignmentListItemContent implements FourArgFunction {
    public final List items;

    public AssignmentListItemContent(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final ContentScope columnScope = (ContentScope)o;
        final int index = ((Number)o2).intValue();
        final ActionSink changed = (ActionSink)o3;
        final int changedFlags = ((Number)o4).intValue();
        int flags;
        // When the caller passes no change bits for the scope or the index, each one is computed
        // here by asking the sink whether that input changed.
        if ((changedFlags & 0x6) == 0x0) {
            flags = (changed.hasChanged(columnScope) ? 4 : 2) | changedFlags;
        }
        else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0x0) {
            flags |= changed.hasIntChanged(index) ? 32 : 16;
        }
        if (changed.shouldExecute(flags & 0x1, (flags & 0x93) != 0x92)) {
            final SaleLine line = (SaleLine)this.items.get(index);
            changed.startGroup(-1699817214);

            final long cardColor = ColorUtils.fromArgb(4294638588L);
            final OutlineSpec outline = Borders.outline(changed);
            Surfaces.card(null, RoundedShapes.withRadius(2.0f), cardColor, 0L, 0.0f, outline, LambdaFactory.wrap(-2005816094, new AdjustmentTender(0, line), changed), changed, 12583296, 57);

            changed.endGroup(false);
        }
        else {
            changed.skipGroup();
        }
        return VoidResult.INSTANCE;
    }
}
