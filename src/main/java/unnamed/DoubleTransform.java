package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

/**
 * Compose ui-graphics' DoubleFunction (a colour space's transfer function) under the name the
 * colour-space lambdas give it, its invoke as apply.
 */
public interface DoubleTransform extends DoubleFunction {
    double apply(double value);

    @Override
    default double invoke(double value) {
        return apply(value);
    }
}
