package unnamed

/** Compose's Modifier.Node under its R8 name, as the [gr0] elements make it: a [ModifierNode]. */
abstract class br0 : ModifierNode() {
    /** onAttach under its R8 name. */
    open fun z0() {}

    /** onDetach under its R8 name. */
    open fun A0() {}

    /** shouldAutoInvalidate under its R8 name. */
    open fun w0(): Boolean = true

    override fun onAttach() = z0()

    override fun onDetach() = A0()

    override val shouldAutoInvalidate: Boolean
        get() = w0()
}
