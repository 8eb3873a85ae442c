package unnamed

/**
 * A line of a sale still being built: the product as it was added and the chosen quantity and
 * price.
 */
data class SaleLineDraft(
    @JvmField val entryId: String,
    @JvmField val product: CatalogItem,
    @JvmField val quantityMilli: Long,
    @JvmField val effectiveUnitPriceMinor: Long,
    @JvmField val appliedPromotionId: String?,
    @JvmField val authorizedByOperatorId: String?,
    @JvmField val selectedModifierPriceDeltasMinor: List<Long>,
    @JvmField val selectedModifiers: List<ModifierSelection>,
)
