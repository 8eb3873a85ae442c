package unnamed

import androidx.compose.runtime.Composer as RuntimeComposer

/**
 * Compose's Composer under its R8 name, as the files that kept the short names call it; each
 * member hands on to the [ActionSink] one of the same meaning. `S` and `T` are the fields those
 * files read (inserting, composite key hash).
 */
open class k70(real: RuntimeComposer) : ActionSink(real) {
    @JvmField
    var S: Boolean = false

    @JvmField
    var T: Long = 0L

    override fun sync() {
        super.sync()
        S = inserting
        T = compositeKeyHash
    }

    fun S(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(flags, parametersChanged)
    fun V() = skipToGroupEnd()
    fun a0(key: Int) = startGroup(key)
    fun p(isNode: Boolean) = endGroup(isNode)
    fun d0() = startReusableNode()
    fun k(factory: Any?) = createNode(factory)
    fun n0() = useNode()
    fun P(): Any? = rememberedValue()
    fun k0(value: Any?) = updateRememberedValue(value)
    fun l(): o21 = getCurrentCompositionLocalMap()
    fun e(value: Long): Boolean = changedLong(value)
    fun f(value: Any?): Boolean = changed(value)
    fun g(value: Boolean): Boolean = changedBoolean(value)
    fun h(value: Any?): Boolean = changedInstance(value)
}
