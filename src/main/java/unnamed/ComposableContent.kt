package unnamed

import androidx.compose.runtime.Composer as RuntimeComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Stands for Compose's ComposableLambdaImpl (made here with composableLambdaInstance): a
 * composable lambda around an app lambda, which MainActivity hands to ComposeView.setContent.
 * R8 swapped its arguments: (key, block, tracked).
 */
class ComposableContent(key: Int, block: Any?, tracked: Boolean) :
    (RuntimeComposer, Int) -> Unit {
    @JvmField
    val real: ComposableLambda = composableLambdaInstance(key, tracked, body(block))

    override fun invoke(composer: RuntimeComposer, changed: Int) {
        real.invoke(composer, changed)
    }

    /** Composes the lambda here, with the composer a Java caller holds. */
    fun render(composer: Any?, changed: Int) {
        val sink = composer as ActionSink
        real.invoke(sink.real, changed)
        sink.sync()
    }

    companion object {
        /**
         * A composable lambda kept in a static field (Compose's ComposableSingletons, made with
         * composableLambdaInstance), around the app lambda.
         */
        @JvmStatic
        fun singleton(key: Int, block: Any?): ComposableLambda = composableLambdaInstance(key, false, body(block))

        /**
         * The block a real composable lambda runs around an app lambda: it wraps the composer
         * Compose passes ([ActionSink.of]) and the layout scope ([ni1.of]) and runs the app lambda
         * with them. Compose checks the block's arity, so each arity has its own block.
         */
        @JvmStatic
        fun body(block: Any?): Any = when (block) {
            is kotlin.jvm.functions.Function4<*, *, *, *, *> -> Body4(block)
            is kotlin.jvm.functions.Function3<*, *, *, *> -> Body3(block)
            else -> Body2(block)
        }

        /** Runs the app lambda right here, with this composer (and the layout scope for a scoped one). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun run(block: Any?, scope: Any?, composer: RuntimeComposer) {
            if (block is kotlin.jvm.functions.Function3<*, *, *, *>) {
                (block as (Any?, Any?, Any?) -> Any?).invoke(ni1.of(scope), ActionSink.of(composer), 0)
            } else {
                (block as (Any?, Any?) -> Any?).invoke(ActionSink.of(composer), 0)
            }
        }
    }

    private class Body2(private val block: Any?) : (RuntimeComposer, Int) -> Any? {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(composer: RuntimeComposer, changed: Int): Any? =
            (block as (Any?, Any?) -> Any?).invoke(ActionSink.of(composer), changed)
    }

    private class Body3(private val block: Any?) : (Any?, RuntimeComposer, Int) -> Any? {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(scope: Any?, composer: RuntimeComposer, changed: Int): Any? =
            (block as (Any?, Any?, Any?) -> Any?).invoke(ni1.of(scope), ActionSink.of(composer), changed)
    }

    private class Body4(private val block: Any?) : (Any?, Any?, RuntimeComposer, Int) -> Any? {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(scope: Any?, item: Any?, composer: RuntimeComposer, changed: Int): Any? =
            (block as (Any?, Any?, Any?, Any?) -> Any?).invoke(ni1.of(scope), item, ActionSink.of(composer), changed)
    }
}
