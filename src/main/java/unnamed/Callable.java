package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments (Kotlin's Function0), as the sheets, dialogs and buttons type the
 * callbacks they are handed; b60 and its names extend it, so an action built as one is cast to it.
 */
public interface Callable extends Function0<Object> {
}
