/*
 * Snapshot-backed State whose value is an index window around the current index. The window is
 * aligned to bucketSize and widened by extraItems on each side. setIndex recomputes the window and
 * writes it only when the index actually changes.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class ItemRangeState implements State {
    public final int bucketSize;
    public final int extraItems;
    public final pt0 rangeState;
    public int index;

    public ItemRangeState(int index, int bucketSize, int extraItems) {
        this.bucketSize = bucketSize;
        this.extraItems = extraItems;
        // For index 23, bucketSize 10 and extraItems 5, the start is 20 and the end 30, giving the
        // range 15 to 35. Index 2 clamps the start to 0 and gives 0 to 15. bucketSize must be
        // non-zero, or the division throws.
        int desiredRangeStart = (index / bucketSize) * bucketSize;
        int desiredRangeEndExclusive = desiredRangeStart + bucketSize;
        IndexRange initialRange = ResultUtils.range(Math.max(desiredRangeStart - extraItems, 0), desiredRangeEndExclusive + extraItems);
        // The state uses structural equality. Moving from index 21 to 24 with bucketSize 10
        // therefore writes a range equal to the old one.
        SnapshotMutationPolicy initialPolicy = SnapshotStateKt.structuralEqualityPolicy();
        this.rangeState = new pt0(SnapshotStateKt.mutableStateOf(initialRange, initialPolicy));
        this.index = index;
    }

    public final void setIndex(int newIndex) {
        if (newIndex != this.index) {
            this.index = newIndex;
            int desiredRangeStart = (newIndex / this.bucketSize) * this.bucketSize;
            int desiredRangeEndExclusive = desiredRangeStart + this.bucketSize;
            IndexRange initialRange = ResultUtils.range(Math.max(desiredRangeStart - this.extraItems, 0), desiredRangeEndExclusive + this.extraItems);
            this.rangeState.setValue(initialRange);
        }
    }

    @Override
    public final Object getValue() {
        return (IndexRange) this.rangeState.getValue();
    }
}
