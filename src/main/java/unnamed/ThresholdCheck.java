/*
 * Clock whose get returns a Boolean from the owner's actual and target values: kind 0 is true when
 * actual is below target (3 against 5 gives true), any other kind when actual exceeds 0.
 */
package unnamed;

public final class ThresholdCheck implements Clock {
    public final int kind;
    public final Measurable owner;

    public ThresholdCheck(Measurable owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final Object get() {
        int kind = this.kind;
        boolean fallback = false;
        Measurable owner = this.owner;
        switch (kind) {
            case 0: return owner.actual.value() < owner.target.value() ? true : fallback;
            default: return owner.actual.value() > 0 ? true : fallback;
        }
    }
}
