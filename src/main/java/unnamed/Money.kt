package unnamed

/**
 * Amounts of money in minor units of the currency.
 */
object Money {
    /** The amount, checked to be a price: zero or more. */
    @JvmStatic
    fun ofMinor(amountMinor: Long): Long {
        require(amountMinor >= 0L) { "money_amount_invalid" }
        return amountMinor
    }
}
