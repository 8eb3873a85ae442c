package unnamed;

/**
 * Kind 0 clamps the output of oetfOrig and any other kind clamps the input of eotfOrig. With min 0
 * and max 1, a result of 1.2 becomes 1.0.
 */
public final class ScaledFunction implements DoubleTransform {
    public final RgbSpace params;
    public final int kind;

    public ScaledFunction(RgbSpace params, int kind) {
        this.params = params;
        this.kind = kind;
    }

    @Override
    public final double apply(double value) {
        int kind = this.kind;
        RgbSpace params = this.params;

        switch (kind) {
            case 0:
                // Clamp the transformed value to the space's range.
                return RangeMath.coerceIn(params.oetfOrig.apply(value), params.min, params.max);
            default:
                // Clamp the input to the space's range before transforming.
                return params.eotfOrig.apply(RangeMath.coerceIn(value, params.min, params.max));
        }
    }
}
