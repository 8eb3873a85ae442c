package unnamed;

public abstract class ResultUtils {
    /** The indices from start up to, not including, end. */
    public static IndexRange range(int start, int end) {
        return new IndexRange(ag0.P(start, end));
    }

    /** A Spacer with the modifier (see ag0.b), as the payment panel names it. */
    public static void spacer(Object composer, Object modifier) {
        ag0.b(composer, modifier);
    }
}
