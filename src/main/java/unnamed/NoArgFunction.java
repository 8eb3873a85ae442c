package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A click callback (Kotlin's Function0), as the session screens type the actions they hand their
 * buttons and chips.
 */
public interface NoArgFunction extends Function0<Object> {
}
