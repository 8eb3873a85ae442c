package unnamed

/**
 * A payment panel field's onValueChange: it writes the text into its state. The amount fields
 * (kinds 6, 8, 12 and 14: cash received, the keypad, the split's cash) keep digits only, at most
 * 12 (guess, as the keypad does); the reference fields keep the text as typed.
 */
class TextChangeAction(private val state: MutableValue, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any {
        val value = text as String
        state.value = when (kind) {
            6, 8, 12, 14 -> value.filter(Char::isDigit).take(12)
            else -> value
        }
        return Unit
    }
}
