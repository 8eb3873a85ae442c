package unnamed

/**
 * A priced line handed to the POS service's completeSale. barcode and description carry the line's
 * promotion label and the id of the supervisor who locked its price: the sale line keeps them as
 * promotionId and authorizedByOperatorId.
 */
data class SaleLineInput(
    @JvmField val catalogItem: CatalogItem,
    @JvmField val unitPriceMinor: Long,
    @JvmField val barcode: String?,
    @JvmField val description: String?,
    @JvmField val quantityMilli: Long,
    @JvmField val listPriceMinor: Long,
    @JvmField val modifiers: List<ModifierSelection>,
)
