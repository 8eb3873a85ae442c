package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A click callback (Kotlin's Function0), as the cart screen types the actions it hands its buttons.
 */
public interface Callback extends Function0<Object> {
}
