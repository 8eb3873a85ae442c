package cl.galrebex.meridian.retailgo.storage

import unnamed.CatalogItem

internal suspend fun RoomRegisterStore.replaceCatalog(items: List<CatalogItem>) {
    // Both duplicate checks run before the catalog is cleared, so a rejected list leaves the
    // stored catalog as it was.
    check(items.map { it.sku }.toSet().size == items.size) { "duplicate_catalog_sku" }
    check(
        items.flatMap { listOf(it.barcode) + it.alternateBarcodes }.let { values ->
            values.toSet().size == values.size
        }
    ) { "duplicate_catalog_barcode" }
    dao.clearCatalog()
    // An empty list still clears the catalog.
    if (items.isNotEmpty()) dao.insertCatalog(items.map { it.toEntity() })
    if (items.isNotEmpty()) {
        dao.insertInventory(items.map { InventoryEntity(it.sku, it.openingStock) })
    }
}
