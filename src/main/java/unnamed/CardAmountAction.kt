package unnamed

/**
 * The split's "Monto aprobado en tarjeta" field: it keeps the digits typed and puts the rest of
 * the amount due into the split's cash field (guess: it holds both states and the amount due).
 */
class CardAmountAction(private val amountDue: Long, private val cardAmount: MutableValue, private val cashReceived: MutableValue) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any {
        val digits = (text as String).filter(Char::isDigit).take(12)
        cardAmount.value = digits
        val card = digits.toLongOrNull() ?: 0L
        cashReceived.value = if (card in 1 until amountDue) (amountDue - card).toString() else ""
        return Unit
    }
}
