package unnamed

import kotlin.reflect.KProperty

/**
 * Kotlin's [KProperty] under its R8 name (guess): the supertype of [ValueSupplier], which with
 * [b60] (Function0) and its get() has the shape of KProperty0.
 */
interface ValueProvider : KProperty<Any?>
