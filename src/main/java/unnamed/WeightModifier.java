package unnamed;

/**
 * A weight modifier (yh0) under the name TerminalStatusLambda builds it with.
 */
public final class WeightModifier extends yh0 {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
