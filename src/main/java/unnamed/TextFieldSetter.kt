package unnamed

/**
 * The session screens' text-field setters: kind 15 keeps the fund's digits (at most 12), kind 16
 * the operator PIN as typed (at most 12 characters).
 */
class TextFieldSetter(private val state: StateHolder, private val kind: Int) : SuspendFunction {
    override fun invoke(value: Any?): Any {
        val text = value as String
        state.value = if (kind == 15) text.filter(Char::isDigit).take(12) else text.take(12)
        return Unit
    }
}
