/*
 * Two-argument function object that returns the smaller of two numbers as an int, with one shared
 * singleton instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinIntFunction extends c70 implements Function2 {
    public static final MinIntFunction INSTANCE = new MinIntFunction(2, HandlerInvoker.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each argument is narrowed with intValue before the comparison, so a Long outside int
        // range wraps first.
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
