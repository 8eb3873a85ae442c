package unnamed

/**
 * Compose's ModifierNodeElement under its R8 name, its create and update under their R8 names [d]
 * and [f]: a [ModifierNodeElement] (the one adapter of the real class) making [br0] nodes.
 */
abstract class gr0 : ModifierNodeElement() {
    abstract fun d(): br0

    abstract fun f(node: br0)

    final override fun create(): ModifierNode = d()

    final override fun update(node: ModifierNode) = f(node as br0)
}
