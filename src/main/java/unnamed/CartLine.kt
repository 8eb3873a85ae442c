package unnamed

/**
 * One line of the open cart. A line of an EACH item counts whole units and its quantityMilli
 * follows them; a measured line (weight, volume) keeps quantityMilli as weighed. After pricing,
 * unitPrices holds each unit's share of the line total.
 */
class CartLine(
    @JvmField val item: CatalogItem,
    @JvmField val lineId: String = item.sku,
    @JvmField val quantity: Int = 1,
    @JvmField val unitPrice: Long = item.unitPriceMinor,
    @JvmField val quantityMilli: Long = quantity * 1000L,
    @JvmField val label: String? = null,
    @JvmField val priceLock: String? = null,
    @JvmField val unitPrices: List<Long> = emptyList(),
    @JvmField val modifiers: List<ModifierSelection> = emptyList(),
) {
    fun isMeasured(): Boolean = item.unitOfMeasure != UnitOfMeasure.EACH

    fun copy(
        quantity: Int = this.quantity,
        unitPrice: Long = this.unitPrice,
        quantityMilli: Long = if (isMeasured()) this.quantityMilli else quantity * 1000L,
        label: String? = this.label,
        priceLock: String? = this.priceLock,
        unitPrices: List<Long> = this.unitPrices,
    ): CartLine = CartLine(item, lineId, quantity, unitPrice, quantityMilli, label, priceLock, unitPrices, modifiers)

    /** The line's amount after discounts. */
    fun total(): Long = when {
        isMeasured() -> PriceValue.multiply(quantityMilli, unitPrice)
        unitPrices.size == quantity -> unitPrices.sum()
        else -> unitPrice * quantity
    }
}

typealias ModifierChoice = ModifierSelection
