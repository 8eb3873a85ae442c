package unnamed

/**
 * "+ OTRA GIFT CARD": one more gift card row, its amount the one typed or else the balance still
 * to pay (guess).
 */
class SplitSlotLambda(private val balance: Long, private val entries: MutableValue, private val amount: MutableValue) : b60 {
    override fun a(): Any {
        @Suppress("UNCHECKED_CAST")
        val current = entries.value as List<ListItem>
        val typed = (amount.value as String).filter(Char::isDigit)
        entries.value = current + ListItem((current.maxOfOrNull { it.kind } ?: 0) + 1, "", typed.ifEmpty { balance.toString() })
        amount.value = ""
        return Unit
    }
}
