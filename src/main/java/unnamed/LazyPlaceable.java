/*
 * A measured lazy-layout item that groups several placed children in one slot. The constructor
 * takes the tallest child as the main-axis size and packs both sizes into one long. setPlacement,
 * called directly or through place, records a packed position. Only after that may placeItems run:
 * it tells the placement listener about each child and places every child at that position,
 * shifted by constraintsOffset.
 */
package unnamed;

import java.util.List;

public final class LazyPlaceable implements MeasuredItem {
    public boolean finished;
    public final int index;
    public final Object key;
    public final int crossAxisSize;
    public final DirectionMode layoutDirection;
    public final List placeables;
    public final long constraintsOffset;
    public final Object contentType;
    public final ItemPlacementListener itemProvider;
    public final int spacingBefore;
    public final int spacingAfter;
    public int currentOffset;
    public final int mainAxisSize;
    public final int visibleEndOffset;
    public final long totalSize;
    public long currentPosition;
    public int currentIndexOffset;
    public int currentLineOffset;

    public LazyPlaceable(int index, Object key, int crossAxisSize, int spacing,
                  DirectionMode layoutDirection, int beforePadding, int afterPadding,
                  List placeables, long constraintsOffset,
                  Object contentType, ItemPlacementListener itemProvider,
                  long offset, int spacingBefore, int spacingAfter) {
        this.index = index;
        this.key = key;
        this.crossAxisSize = crossAxisSize;
        this.layoutDirection = layoutDirection;
        this.placeables = placeables;
        this.constraintsOffset = constraintsOffset;
        this.contentType = contentType;
        this.itemProvider = itemProvider;
        this.spacingBefore = spacingBefore;
        this.spacingAfter = spacingAfter;
        // Integer.MIN_VALUE means "not yet positioned". placeItems rejects it, so setPlacement
        // must run before placeItems.
        this.currentOffset = Integer.MIN_VALUE;
        int _c = placeables.size();
        int maxMain = 0;
        // The main-axis size is the largest child height; with no children it stays 0.
        for (int i = 0; i < _c; i++) {
            maxMain = Math.max(maxMain, ((PlacedChild) placeables.get(i)).height);
        }
        this.mainAxisSize = maxMain;
        int end = spacing + this.mainAxisSize;
        // Clamped at zero: spacing -30 with size 20 gives 0 rather than -10.
        this.visibleEndOffset = end >= 0 ? end : 0;
        // Cross size goes in the high 32 bits and main size in the low 32. Masking keeps a
        // negative low half from spilling its sign into the high half; sizes 100 and 40 pack to
        // (100L << 32) | 40.
        this.totalSize = (long) this.crossAxisSize << 32 | this.mainAxisSize & 0xFFFFFFFFL;
        this.currentPosition = 0L;
        // Both offsets stay -1 until setPlacement supplies real values.
        this.currentIndexOffset = -1;
        this.currentLineOffset = -1;
    }

    public final void placeItems(LayoutModifier layoutModifier) {
        if (currentOffset == Integer.MIN_VALUE) Checks.throwIllegalArgument("position() should be called first");
        List placeables2 = placeables;
        int _c = placeables2.size();
        for (int i = 0; i < _c; i++) {
            PlacedChild child = (PlacedChild) placeables2.get(i);
            int height = child.height;
            long offset = currentPosition;
            itemProvider.onPlaced(i, key);
            // Every child is placed at the same packed position plus constraintsOffset.
            LayoutModifier.placeWithOffset(layoutModifier, child,
                PackedIntOffset.plus(offset, constraintsOffset));
        }
    }

    @Override
    public final int getIndex() { return index; }

    @Override
    public final Object getKey() { return key; }

    @Override
    public final boolean isPlaceholder() { return true; }

    @Override
    public final int getSize() { return placeables.size(); }

    @Override
    public final void markFinished() { finished = true; }

    @Override
    public final void place(int yOffset, int layoutWidth, int offset) {
        // Delegates with an x of 0 and with -1 for both the index and the line offset.
        setPlacement(yOffset, 0, layoutWidth, offset, -1, -1);
    }

    @Override
    public final Object getItem(int index) { return ((PlacedChild) placeables.get(index)).parentData(); }

    @Override
    public final int getVisibleEndOffset() { return visibleEndOffset; }

    /**
     * The index is ignored because all children share one position.
     */
    @Override
    public final long getOffset(int index) { return currentPosition; }

    @Override
    public final int getSpacingBefore() { return spacingBefore; }

    @Override
    public final int getSpacingAfter() { return spacingAfter; }

    public final void setPlacement(int yOffset, int xOffset, int layoutWidth, int offset, int indexOffset, int lineOffset) {
        this.currentOffset = offset;
        // In Rtl the x is mirrored from the right edge: layoutWidth 400, xOffset 10 and
        // crossAxisSize 100 give 290. Otherwise xOffset is used as given. The position is packed x
        // high and y low, the same way as totalSize.
        this.currentPosition = (long) (layoutDirection == DirectionMode.Rtl ? layoutWidth - xOffset - crossAxisSize : xOffset) << 32 | yOffset & 0xFFFFFFFFL;
        this.currentIndexOffset = indexOffset;
        this.currentLineOffset = lineOffset;
    }
}
