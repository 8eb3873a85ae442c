package unnamed

import androidx.compose.foundation.layout.RowScope

/**
 * Stands for Compose's RowScopeInstance (its R8 name), here any layout scope (row, column, box,
 * lazy item) Compose hands a content lambda, wrapped ([of]) where the app lambda receives it. The
 * app lambdas only null-check their receiver, under the names below, so one wrapper serves them.
 */
class ni1(@JvmField val real: Any?) : ContentScope(), rk, CardScope, LayoutScope {
    companion object {
        /** RowScopeInstance. */
        @JvmField
        val a = ni1(null)

        @JvmStatic
        fun of(scope: Any?): Any? = if (scope is ni1) scope else ni1(scope)

        /** The real RowScope of [scope], for the R8 name of RowScope.weight. */
        @JvmStatic
        fun row(scope: Any?): RowScope? = (scope as? ni1)?.real as? RowScope
    }
}

/** A layout scope ([ni1]), as ActivationScreen receives it (a ColumnScope). */
interface rk

/** A layout scope ([ni1]), as the payment cards receive it. */
interface CardScope

/** A layout scope ([ni1]), as the inventory form receives it. */
interface LayoutScope
