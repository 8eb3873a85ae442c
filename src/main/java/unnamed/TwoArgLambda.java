package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments (Kotlin's Function2), as the header and coupon content implement it.
 */
public interface TwoArgLambda extends Function2<Object, Object, Object> {
}
