package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * A lazy list item's content, the composable LazyItemScope.(index) -> Unit a LazyListInterval
 * holds (Kotlin's Function4 of scope, index, composer and changed flags, guess).
 */
public interface Scope extends Function4<Object, Object, Object, Object, Object> {
}
