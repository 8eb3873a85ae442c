/*
 * Wraps one int with value equality: two instances holding 3 are equal, share a hash and both
 * print as IndirectPointerEventPrimaryDirectionalMotionAxis(value=3).
 */
package unnamed;

public final class IndirectPointerEventPrimaryDirectionalMotionAxis {
    public final int value;

    public IndirectPointerEventPrimaryDirectionalMotionAxis(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof IndirectPointerEventPrimaryDirectionalMotionAxis && this.value == ((IndirectPointerEventPrimaryDirectionalMotionAxis) o).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + value + ")";
    }
}
