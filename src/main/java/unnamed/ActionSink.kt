package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as RuntimeComposer
import androidx.compose.runtime.InternalComposeApi

/**
 * Stands for Compose's Composer (ComposerImpl), as the UI files hold it: each real composer that
 * Compose hands the app is wrapped here where the app first receives it ([of]), and every call is
 * handed on to it. The files read `inserting` and the composite key hash as fields, so those are
 * copied from the real composer after each call. The R8-named [k70] and [Composer] extend this
 * class, so one wrapper can be cast to all three.
 */
@OptIn(InternalComposeApi::class)
open class ActionSink(@JvmField val real: RuntimeComposer) {
    @JvmField
    var inserting: Boolean = false

    @JvmField
    var isInserting: Boolean = false

    @JvmField
    var compositeKeyHash: Long = 0L

    @JvmField
    var compoundKeyHash: Long = 0L

    @JvmField
    var compoundKey: Long = 0L

    @JvmField
    var compositionKey: Long = 0L

    @JvmField
    var keyHash: Long = 0L

    /** Set by a node start until the node is created or reused (see [skipToGroupEnd]). */
    private var nodeStarted = false

    init {
        @Suppress("LeakingThis")
        sync()
    }

    /** Copies the state the files read as fields from the real composer. */
    open fun sync() {
        inserting = real.inserting
        isInserting = inserting
        val hash = real.compositeKeyHashCode
        compositeKeyHash = hash
        compoundKeyHash = hash
        compoundKey = hash
        compositionKey = hash
        keyHash = hash
    }

    private inline fun <T> call(block: RuntimeComposer.() -> T): T = real.block().also { sync() }

    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = call { shouldExecute(parametersChanged, flags) }
    fun shouldRun(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(flags, parametersChanged)
    fun shouldSkip(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(flags, parametersChanged)
    fun shouldCompose(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(flags, parametersChanged)
    fun needsUpdate(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(flags, parametersChanged)
    fun isAccepted(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(flags, parametersChanged)
    fun isActive(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(flags, parametersChanged)

    /**
     * Right after a node start, R8 left `skipToGroupEnd` where the code reuses the node (the
     * [Composer] spelling of useNode); anywhere else it skips the group.
     */
    open fun skipToGroupEnd() {
        if (nodeStarted) useNode() else call { skipToGroupEnd() }
    }

    fun skip() = skipToGroupEnd()
    fun skipGroup() = skipToGroupEnd()
    fun skipCurrentGroup() = skipToGroupEnd()
    fun dismiss() = skipToGroupEnd()

    fun startGroup(key: Int) = call { startReplaceGroup(key) }
    fun startReplaceGroup(key: Int) = call { startReplaceGroup(key) }

    /** Ends a node when [isNode], else a replace group. */
    fun endGroup(isNode: Boolean) = call { if (isNode) endNode() else endReplaceGroup() }
    fun end(isNode: Boolean) = endGroup(isNode)

    fun startReusableNode() {
        nodeStarted = true
        call { startReusableNode() }
    }

    fun startNode() = startReusableNode()
    fun startReplaceableGroup() = startReusableNode()

    fun createNode(factory: Any?) {
        nodeStarted = false
        call { createNode(on.of(factory)) }
    }

    fun useNode() {
        nodeStarted = false
        call { useNode() }
    }

    fun reuseNode() = useNode()

    fun rememberedValue(): Any? = call { rememberedValue() }.let { if (it === RuntimeComposer.Empty) PosConstants.DEFAULT else it }
    fun nextSlot(): Any? = rememberedValue()
    fun cached(): Any? = rememberedValue()

    fun updateRememberedValue(value: Any?) = call { updateRememberedValue(value) }
    fun updateSlot(value: Any?) = updateRememberedValue(value)
    fun updateValue(value: Any?) = updateRememberedValue(value)
    fun cache(value: Any?) = updateRememberedValue(value)

    fun changed(value: Any?): Boolean = call { changed(value) }
    fun hasChanged(value: Any?): Boolean = changed(value)
    fun changedBoolean(value: Boolean): Boolean = call { changed(value) }
    fun changedInt(value: Int): Boolean = call { changed(value) }
    fun hasIntChanged(value: Int): Boolean = changedInt(value)
    fun changedLong(value: Long): Boolean = call { changed(value) }
    fun changedInstance(value: Any?): Boolean = call { changedInstance(value) }
    fun hasChangedInstance(value: Any?): Boolean = changedInstance(value)

    fun getCurrentCompositionLocalMap(): o21 = o21(real.currentCompositionLocalMap)
    fun currentLocals(): o21 = getCurrentCompositionLocalMap()
    fun currentLocalMap(): o21 = getCurrentCompositionLocalMap()
    fun currentCompositionLocals(): o21 = getCurrentCompositionLocalMap()
    fun getLocalMap(): o21 = getCurrentCompositionLocalMap()

    /**
     * Runs composable Kotlin with this composer: the app's own composables (PosScreensKt and the
     * like) are written in Kotlin but called from the screens with the composer they hold. A
     * composable lambda is a Function2 of (composer, changed flags) once compiled.
     */
    fun compose(content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (RuntimeComposer, Int) -> Unit).invoke(real, 0)
        sync()
    }

    companion object {
        /** The wrapper for the composer Compose hands the code: the most derived one, so it casts to every name. */
        @JvmStatic
        fun of(composer: Any?): Composer = composer as? Composer ?: Composer(composer as RuntimeComposer)
    }
}
