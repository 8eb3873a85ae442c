package unnamed;

/**
 * Holds two float values; equality and hashing also take three fixed zero components into account.
 */
public final class PointF2 {
    public final float x;
    public final float y;

    /**
     * Creates a new instance; the third argument is ignored.
     */
    public PointF2(float x, float y, float z) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof PointF2)) return false;

        PointF2 other = (PointF2) o;
        // Three of the comparisons pass constants against themselves, so the outcome depends on x
        // and y alone.
        return tw.b(x, other.x)
                && tw.b(0f, 0f)
                && tw.b(0f, 0f)
                && tw.b(y, other.y)
                && tw.b(0f, 0f);
    }

    @Override
    public final int hashCode() {
        // Combines x, zero, zero and y, then adds a final zero term. Keep this in step with
        // equals.
        int result = Float.hashCode(x) * 31;
        result = HashUtils.combineHash(0f, result, 31);
        result = HashUtils.combineHash(0f, result, 31);
        result = HashUtils.combineHash(y, result, 31);
        return Float.hashCode(0f) + result;
    }
}
