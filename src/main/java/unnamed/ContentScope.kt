package unnamed

/**
 * Stands for foundation's text ContextMenuScope (internal to the library; CartScreen kind 1 builds
 * one): the menu items a builder adds ([entries]), shown by [render]. SessionScreen also names its
 * layout scope so, so the scope wrapper [ni1] extends this class.
 */
open class ContentScope {
    /** The items added on this pass, each a composable block. */
    @JvmField
    val entries: MutableList<Any?> = ArrayList()

    /** Shows the items: each block is run with the composer. */
    @Suppress("UNCHECKED_CAST")
    fun render(node: Any?, composer: Any?, flags: Int) {
        for (entry in entries) (entry as (Any?, Any?) -> Any?).invoke(composer, flags)
    }
}
