package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * LoyaltyPointsContent's grab-bag: Compose's onGloballyPositioned ([observeLayout]) and the fixed
 * labels of its buttons (its ComposableSingletons).
 */
object PosComponents {
    /** The printer ids' button label ("GUARDAR Y DETECTAR"), kind 4. */
    @JvmField val applyContent: ComposableLambda = ComposableContent.singleton(-1509770211, TerminalActionHandler(13))

    /** The sale detail's void label ("ANULAR VENTA", guess: the button wants a single cash tender and every line). */
    @JvmField val confirmContent: ComposableLambda = ComposableContent.singleton(-1509770212, PosComposableLambda(10))

    /** The sale detail's close label ("CERRAR"). */
    @JvmField val closeContent: ComposableLambda = ComposableContent.singleton(-1509770213, PosComposableLambda(4))

    /** The modifier that hands the node's coordinates to onLayout each time it is placed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun observeLayout(modifier: Any?, onLayout: Any?): cr0 =
        cr0(cr0.of(modifier).onGloballyPositioned { (onLayout as (Any?) -> Any?).invoke(it) })
}
