package unnamed

/**
 * The catalog the cloud serves: its version, the items and the promotions.
 */
data class Catalog(
    @JvmField val version: Long,
    @JvmField val items: List<CatalogItem>,
    @JvmField val promotions: List<Promotion>,
)
