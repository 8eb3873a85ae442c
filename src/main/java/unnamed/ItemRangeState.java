package unnamed;

public final class ItemRangeState implements StateValue {
    public final int bucketSize;
    public final int extraItems;
    public final MutableStateValue rangeState;
    public int index;

    public ItemRangeState(int index, int bucketSize, int extraItems) {
        this.bucketSize = bucketSize;
        this.extraItems = extraItems;
        // The range covers the whole bucket plus extraItems on each side, floored at 0. Example:
        // index 25, bucketSize 10, extraItems 5 gives start 20 and span 15..35. Index 3 gives span
        // 0..15. A bucketSize of 0 throws ArithmeticException.
        int desiredRangeStart = (index / bucketSize) * bucketSize;
        int desiredRangeEndExclusive = desiredRangeStart + bucketSize;
        IntSpan initialRange = ResultUtils.range(Math.max(desiredRangeStart - extraItems, 0), desiredRangeEndExclusive + extraItems);
        Job initialPolicy = Job.DEFAULT_POLICY;
        this.rangeState = new MutableStateValue(initialRange, initialPolicy);
        this.index = index;
    }

    public final void setIndex(int newIndex) {
        // Only a changed index writes the state. A move within the same bucket still writes an
        // equal range.
        if (newIndex != this.index) {
            this.index = newIndex;
            int desiredRangeStart = (newIndex / this.bucketSize) * this.bucketSize;
            int desiredRangeEndExclusive = desiredRangeStart + this.bucketSize;
            IntSpan initialRange = ResultUtils.range(Math.max(desiredRangeStart - this.extraItems, 0), desiredRangeEndExclusive + this.extraItems);
            this.rangeState.setValue(initialRange);
        }
    }

    @Override
    public final Object getValue() {
        return (IntSpan) this.rangeState.getValue();
    }
}
