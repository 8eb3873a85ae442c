package unnamed;

public abstract class ResultUtils {
    /** The indices from start up to, not including, end. */
    public static IndexRange range(int start, int end) {
        return new IndexRange(kotlin.ranges.RangesKt.until(start, end));
    }
}
