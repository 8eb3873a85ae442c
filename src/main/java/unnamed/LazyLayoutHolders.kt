// Holders for the lazy layout branches of SwitchLambda (8 and 9, copies of foundation's
// LazyLayout item content and measure policy): the real classes are internal to Compose
// foundation, so each holds only what those branches read.
package unnamed

/** Stands for a lazy layout's item provider: [a] the item count, [b] an index's key, [e] a key's index. */
open class pj0(private val keys: List<Any?>) {
    fun a(): Int = keys.size

    fun b(index: Int): Any? = keys[index]

    fun e(key: Any?): Int = keys.indexOf(key)

    /** Shows the item at index (the provider's Item); the holder has no items to show. */
    open fun item(index: Int, key: Any?, composer: Any?) {
    }
}

/** Stands for the item content factory: [a] the saveable state holder, [b] gives the provider. */
class oj0(@JvmField val a: Any?, @JvmField val b: b60)

/** Stands for one cached item content: its key [a] and last index [c]. */
class nj0(@JvmField val a: Any?, @JvmField var c: Int)

/** Stands for the subcompose measure scope the lazy layout measures in. */
class ct1

/** Stands for packed Constraints (its R8 name), in [a]. */
class to(@JvmField val a: Long)

/** The lazy layout's measure scope over the factory and the subcompose scope. */
class rj0(@JvmField val factory: oj0, @JvmField val scope: ct1)

/** Stands for the lazy layout's measure policy: [a] measures with the scope and constraints. */
fun interface ni0 {
    fun a(scope: rj0, constraints: Long): Any?
}

/** Forgets an item's content when it leaves composition (R8-merged lambda, kind 11). */
class SingleCaptureLambda(private val kind: Int, private val item: nj0) : m60<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = (scope as androidx.compose.runtime.DisposableEffectScope).onDispose {}
}
