/*
 * a() reads source.getValue() and, depending on kind, returns it cast to hw0 (kinds 0 and 1) or
 * returns whether its float value is positive (kind 2 and any other kind).
 */
package unnamed;

public final class StateValueSupplier implements b60 {
    public final int kind;
    public final tr1 source;

    public StateValueSupplier(tr1 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        boolean z = false;
        tr1 state = this.source;
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if the state holds anything other than an
                // hw0.
                hw0 value = (hw0) state.getValue();
                long packed = value.a;
                return value;
            }
            case 1: {
                v9 holder = gn1.a;
                hw0 value = (hw0) state.getValue();
                long packed = value.a;
                return value;
            }
            case 2:
                // Zero and negative values give false: 0.0 and -1 yield false, 0.5 yields true.
                return ((Number) state.getValue()).floatValue() > 0.0F ? true : z;
            default:
                return ((Number) state.getValue()).floatValue() > 0.0F ? true : z;
        }
    }
}
