package unnamed

/** The opening-mode chips' other action, kind 14: the cash mode, with a fund to count. */
class SingleAction(private val electronic: StateHolder, private val kind: Int) : NoArgFunction {
    override fun invoke(): Any {
        electronic.value = false
        return Unit
    }
}
