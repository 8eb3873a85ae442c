package unnamed

/**
 * The customer sheet's field setters: each writes what its field hands on into its state, the
 * text of kinds 2 and 4 to 7 (search, name, tax id, email, segment) and the consent checkbox's
 * flag of kind 3.
 */
class StateWriter(private val state: MutableValue, private val kind: Int) : SuspendFunction {
    override fun invoke(value: Any?): Any {
        state.value = value
        return Unit
    }
}
