/*
 * Holds a fixed long that a() returns unchanged for the lw0 interface.
 */
package unnamed;

public final class TimeValueHolder implements lw0 {
    public final long value;

    public TimeValueHolder(long value) {
        this.value = value;
    }

    @Override
    public final long a() {
        return this.value;
    }
}
