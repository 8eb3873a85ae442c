package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A function of three arguments (Kotlin's Function3), as the payment panel's button labels
 * implement it (a button's RowScope content).
 */
public interface Action3 extends Function3<Object, Object, Object, Object> {
}
