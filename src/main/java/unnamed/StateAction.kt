package unnamed

/** A state action ([PaymentStateAction]) under the name CartScreen builds it with. */
class StateAction(private val state: MutableValue, private val index: Int) : Producer {
    override fun get(): Any? = PaymentStateAction(state, index).get()
}
