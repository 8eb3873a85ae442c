/*
 * Adapts a Kotlin Function1 to DoubleUnaryOperator: the double is boxed, passed to the function,
 * and the result is read back as a Number via doubleValue.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;
import kotlin.jvm.functions.Function1;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final int kind;
    public final Function1 function;

    public DoubleFunctionAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    public final double applyAsDouble(double d) {
        int kind = this.kind;
        Function1 function = this.function;
        // Both branches do the same work, so kind does not change the result.
        switch (kind) {
            case 0: return ((Number)function.invoke(d)).doubleValue();
            default: return ((Number)function.invoke(d)).doubleValue();
        }
    }
}
