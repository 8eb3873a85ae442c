package unnamed

/** The opening-mode chips' action, kind 14: the electronic mode, which needs no cash fund. */
class PairAction(private val kind: Int, private val electronic: StateHolder, private val fund: StateHolder) : NoArgFunction {
    override fun invoke(): Any {
        electronic.value = true
        fund.value = ""
        return Unit
    }
}
