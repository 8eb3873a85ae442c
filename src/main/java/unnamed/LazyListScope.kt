package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListScope as RealLazyListScope

/**
 * Stands for Compose's LazyListScope, as the sale detail's list content names it: the real scope
 * LazyColumn hands its content ([fg0.a]) is wrapped here ([of]); [addItem] and [addItems] are its
 * item and items, each content a composable lambda ([ComposableContent]).
 */
class LazyListScope(@JvmField val real: RealLazyListScope) {
    @Suppress("UNCHECKED_CAST")
    fun addItems(count: Int, key: Any?, contentType: Any?, content: ComposableContent) =
        real.items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?, lambda<@Composable LazyItemScope.(Int) -> Unit>(content))

    companion object {
        @JvmStatic
        fun of(scope: Any?): LazyListScope = scope as? LazyListScope ?: LazyListScope(scope as RealLazyListScope)

        @JvmStatic
        fun addItem(scope: LazyListScope, content: ComposableContent) =
            scope.real.item(content = lambda<@Composable LazyItemScope.() -> Unit>(content))

        /**
         * The real composable lambda as the function type the scope takes: a plain cast, since
         * Kotlin's checked cast to a function type reads the lambda's arity, which isn't the one
         * Compose calls it with.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> lambda(content: ComposableContent): T = content.real as T
    }
}
