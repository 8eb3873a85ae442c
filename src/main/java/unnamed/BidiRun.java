/*
 * Immutable value for a span from start to end with a right-to-left flag. Equality compares all
 * three fields in turn, and hashCode and toString are built from the same three, so runs that are
 * equal always hash alike.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BidiRun)) {
            return false;
        } else {
            BidiRun other2 = (BidiRun)other;
            if (this.start != other2.start) {
                return false;
            } else if (this.end != other2.end) {
                return false;
            } else {
                return this.isRtl == other2.isRtl;
            }
        }
    }

    public final int hashCode() {
        // The hash starts as start's hash times 31. Checks.hashStep then combines it with end and
        // 31, and isRtl's hash is added at the end.
        int result = Integer.hashCode(this.start) * 31;
        int result2 = Checks.hashStep(this.end, result, 31);
        return Boolean.hashCode(this.isRtl) + result2;
    }

    public final String toString() {
        String start = "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ')';
        return start;
    }
}
