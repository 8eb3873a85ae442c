package unnamed;

public abstract class ResultUtils {
    /** The indices from start up to, not including, end. */
    public static IndexRange range(int start, int end) {
        return new IndexRange(ag0.P(start, end));
    }
}
