package unnamed

import androidx.compose.runtime.Composer as RuntimeComposer
import java.lang.reflect.Method

/**
 * Stands for Compose's Updater, what the inlined layout code sets a node's policy, locals, key hash
 * and modifier through. Its members are value-class members whose JVM names (`set-impl`,
 * `reconcile-impl`) no source can call, so they are looked up once and invoked; the other names of
 * these calls hand on here.
 */
object Updater {
    private val setImpl: Method = androidx.compose.runtime.Updater::class.java.getMethod(
        "set-impl", RuntimeComposer::class.java, Any::class.java, kotlin.jvm.functions.Function2::class.java,
    )
    private val reconcileImpl: Method = androidx.compose.runtime.Updater::class.java.getMethod(
        "reconcile-impl", RuntimeComposer::class.java, kotlin.jvm.functions.Function1::class.java,
    )

    /** Updater.set: applies [setter] with [value] to the current node when the value is new. */
    @JvmStatic
    fun set(setter: Any?, composer: Any?, value: Any?) {
        val sink = composer as ActionSink
        setImpl.invoke(null, sink.real, realValue(value), NodeSetter.of(setter))
        sink.sync()
    }

    /** Updater.reconcile: runs [block] on the current node on every pass. */
    @JvmStatic
    fun reconcile(composer: Any?, block: Any?) {
        val sink = composer as ActionSink
        reconcileImpl.invoke(null, sink.real, NodeSetter.of(block))
        sink.sync()
    }

    /** The key hash set and the reconcile after it, which R8 outlined into one call. */
    @JvmStatic
    fun setKeyHash(hash: Int, composer: Any?, setter: Any?, sameComposer: Any?, block: Any?) {
        set(setter, composer, hash)
        reconcile(sameComposer, block)
    }

    private fun realValue(value: Any?): Any? = when (value) {
        is qk -> value.real
        is o21 -> value.real
        is cr0 -> value.real
        else -> value
    }
}
