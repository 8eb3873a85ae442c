package unnamed

/**
 * A catalog item with the stock on hand.
 */
data class StockedProduct(
    @JvmField val product: CatalogItem,
    @JvmField val onHand: Int,
)
