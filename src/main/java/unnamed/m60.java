package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument (Kotlin's Function1).
 */
public interface m60<P1, R> extends Function1<P1, R> {
}
